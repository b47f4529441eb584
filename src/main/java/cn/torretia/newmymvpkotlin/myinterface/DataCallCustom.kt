package cn.torretia.newmymvpkotlin.myinterface

/**
 * Wraps a lambda as a DataCall.
 */
class DataCallCustom<D>(private val postDataCall: (data: D) -> Unit) : DataCall<D> {
    override fun postData(data: D) {
        postDataCall(data)
    }
}
