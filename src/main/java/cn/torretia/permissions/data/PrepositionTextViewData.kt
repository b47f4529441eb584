/*
 * Holds the serializable text size, color, background resource, typeface and layout params for
 * styling a text view.
 */
package cn.torretia.permissions.data

import android.graphics.Typeface
import android.view.ViewGroup
import java.io.Serializable

data class PrepositionTextViewData(
    val textSize: Float,
    val textColor: String,
    val bgResource: Int = -1,
    val typeface: Typeface? = null,
    val layoutParams: ViewGroup.LayoutParams? = null
):Serializable
