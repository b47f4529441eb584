/*
 * Implements DataCall by forwarding each posted value to the given lambda.
 */
package cn.torretia.newmymvpkotlin.myinterface

class DataCallCustom<D>(private val success: (data: D) -> Unit) : DataCall<D> {
    override fun postData(data: D) {
        success(data)
    }
}
