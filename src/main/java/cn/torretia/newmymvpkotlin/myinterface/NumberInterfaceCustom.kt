/*
 * Wraps a lambda as a NumberInterface; numberEvent forwards its Int to it.
 */
package cn.torretia.newmymvpkotlin.myinterface

class NumberInterfaceCustom(private var numberEventCall: (number: Int) -> Unit) : NumberInterface {
    override fun numberEvent(numberEvent: Int) {
        numberEventCall(numberEvent)
    }
}
