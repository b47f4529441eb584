/*
 * Adapts two lambdas to BaseView so callers can pass both handlers inline; each override forwards
 * its argument to its lambda.
 */
package cn.torretia.newmymvpkotlin.myinterface

class BaseViewCustom<D>(
    private val getSuccessfulCall: (data: D) -> Unit,
    private val getMessageCall: (msg: String) -> Unit
) : BaseView<D> {
    override fun getSuccessful(data: D) {
        getSuccessfulCall(data)
    }

    override fun getMessage(message: String) {
        getMessageCall(message)
    }

}
