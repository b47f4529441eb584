package cn.torretia.newmymvpkotlin.myview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * A HorizontalScrollView whose touch scrolling can be switched off with setScrollEnabled(false);
 * scrollTo from code still moves it.
 */
class ControllableHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private var canScroll = true

    fun setScrollEnabled(enabled: Boolean) {
        canScroll = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Not intercepting lets children keep their touches while scrolling is off.
        return canScroll && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false when disabled declines the gesture, so a parent may handle it.
        return canScroll && super.onTouchEvent(ev)
    }
}
