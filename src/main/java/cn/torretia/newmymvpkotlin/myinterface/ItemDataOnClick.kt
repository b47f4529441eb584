/*
 * Click contract that receives the clicked view, its position and its item data.
 */
package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

/**
 * description:[集合点击事件]
 */
interface ItemDataOnClick<D> {
    fun itemChoose(v: View, position: Int, data: D)
}
