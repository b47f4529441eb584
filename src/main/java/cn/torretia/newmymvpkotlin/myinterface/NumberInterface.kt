/*
 * Listener contract that receives a single Int through numberEvent.
 */
package cn.torretia.newmymvpkotlin.myinterface

/**
 * description:[监听数字]
 */
interface  NumberInterface{
    fun numberEvent(numberEvent:Int)
}
