/*
 * Adapts a lambda to TFInterface and forwards each Boolean to it.
 */
package cn.torretia.newmymvpkotlin.myinterface

class TFInterfaceCustom(private val tfChooseCall: (isChoose: Boolean) -> Unit) : TFInterface {
    override fun tfChoose(isChoose: Boolean) {
        tfChooseCall(isChoose)
    }
}
