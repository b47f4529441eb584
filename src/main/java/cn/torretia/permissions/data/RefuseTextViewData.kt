/*
 * Holds serializable styling for a dialog: its background and gravity, the colors and typeface of
 * the title and content, colors and resources for the OK and break controls, an orientation, and
 * layout params. Every field except textSize has a default.
 */
package cn.torretia.permissions.data

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import java.io.Serializable

data class RefuseTextViewData(
    val textSize: Float,
    val dialogBgResource: Int = -1,
    val dialogGravity: Int = Gravity.CENTER,
    val textTitleColor: Int = Color.BLACK,
    val textTitleTypeface: Typeface? = null,
    val textContentColor: Int = Color.RED,
    val textOkColor: Int = Color.WHITE,
    val textOkResource: Int = -1,
    val textBreakColor: Int = Color.GRAY,
    val textBreakResource: Int = -1,
    val orientation: Int = 0,
    val typeface: Typeface? = null,
    val layoutParams: ViewGroup.LayoutParams? = null
):Serializable
