package cn.torretia.newmymvpkotlin.tool

import android.text.style.ClickableSpan
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface

/**
 * A clickable link in the agreement text. A tap reports 0 when its text is the user-agreement
 * label (R.string.userText) and 1 for any other text (the privacy policy).
 */
class ComplexClickText(private val text: String, private val listener: NumberInterface?) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The link is matched by its text, so every label other than R.string.userText reports 1.
        listener?.numberEvent(if (text == widget.context.getString(R.string.userText)) 0 else 1)
    }
}
