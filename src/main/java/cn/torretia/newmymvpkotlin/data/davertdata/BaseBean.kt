/*
 * Pairs a code and message with a payload of generic type D; only data is read-only.
 */
package cn.torretia.newmymvpkotlin.data.davertdata

data class BaseBean<D>(
    var code: Int,
    var msg: String,
    val data: D    //  <--  业务数据
)
