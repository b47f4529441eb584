/*
 * View contract with one callback for data and one for a text message.
 */
package cn.torretia.newmymvpkotlin.myinterface

/**
 * description:[View]
 */
interface BaseView<D> {
    fun getSuccessful(data: D)
    fun getMessage(message: String)
}
