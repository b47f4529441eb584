/*
 * Listener contract that receives one Boolean choice through tfChoose.
 */
package cn.torretia.newmymvpkotlin.myinterface

/**
 * description:[返回true和false]
 */
interface TFInterface {
    fun tfChoose(isChoose: Boolean)
}
