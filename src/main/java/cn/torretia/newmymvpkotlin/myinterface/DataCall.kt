/*
 * Single-method contract that hands one value of type D to a listener.
 */
package cn.torretia.newmymvpkotlin.myinterface

/**
 * description:[化成数据通信]
 */
interface DataCall<D> {
    fun postData(data: D)
}
