/*
 * Lets callers implement ItemDataOnClick with a lambda; itemChoose passes view, position and data
 * through unchanged.
 */
package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

class ItemDataOnClickCustom<D>(private val itemChooseCall: (v: View, position: Int, data: D) -> Unit) : ItemDataOnClick<D> {
    override fun itemChoose(v: View, position: Int, data: D) {
        itemChooseCall(v, position, data)
    }
}
