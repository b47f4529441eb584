package cn.torretia.newmymvpkotlin.myview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import cn.torretia.newmymvpkotlin.data.publicdata.tianqi.Daily
import cn.torretia.newmymvpkotlin.tool.GetDataTool

/**
 * Multi-day forecast: one column per day with the week, the date (MM-dd), the day's weather and
 * icon, the high and low temperatures, and the night's icon and weather.
 */
class MultiDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** The days last given to setData, in order. */
    var dailyList: List<Daily> = emptyList()
        private set

    /** Day and night icon of each day, decoded once in setData. */
    private val icons = ArrayList<Pair<Bitmap, Bitmap>>()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
    }
    private val rowHeight = paint.textSize * 2
    private val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics)
    private val iconRect = RectF()

    fun setData(list: List<Daily>) {
        dailyList = list
        icons.clear()
        for (daily in list) {
            // Icons are decoded here, not in onDraw; daily.day and daily.night must be non-null. A
            // null or non-numeric img goes to imageRGB as -10000.
            icons.add(Pair(icon(daily.day.img), icon(daily.night.img)))
        }
        requestLayout()
        invalidate()
    }

    private fun icon(img: String?): Bitmap {
        return GetDataTool.imageRGB(img?.toIntOrNull() ?: -10000)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Six text rows and two icon rows.
        val height = paddingTop + paddingBottom + (6 * rowHeight + 2 * (iconSize + rowHeight / 2)).toInt()
        // Height ignores the data: at 3x density rowHeight is 78 px and iconSize 72 px, so 6*78 +
        // 2*(72+39) = 690 px plus padding. Width takes what the parent offers.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Returning on an empty list also keeps columnWidth from dividing by zero.
        if (dailyList.isEmpty()) return
        // Columns split the width evenly: 6 days across 1080 px give 180 px each, and x is each
        // column's centre.
        val columnWidth = (width - paddingLeft - paddingRight).toFloat() / dailyList.size
        // Text baseline offset that centres a line of text in a row.
        val textOffset = (rowHeight - paint.descent() - paint.ascent()) / 2
        for (i in dailyList.indices) {
            val daily = dailyList[i]
            val x = paddingLeft + columnWidth * i + columnWidth / 2
            var y = paddingTop.toFloat()
            canvas.drawText(daily.week.orEmpty(), x, y + textOffset, paint)
            y += rowHeight
            // Keeps the last five characters, so a yyyy-MM-dd date shows its MM-dd part.
            canvas.drawText(daily.date.orEmpty().takeLast(5), x, y + textOffset, paint)
            y += rowHeight
            canvas.drawText(daily.day.weather.orEmpty(), x, y + textOffset, paint)
            y += rowHeight
            // icons[i] matches dailyList[i] only because setData fills both together.
            y = drawIcon(canvas, icons[i].first, x, y)
            canvas.drawText(daily.day.temphigh.orEmpty() + "°", x, y + textOffset, paint)
            y += rowHeight
            canvas.drawText(daily.night.templow.orEmpty() + "°", x, y + textOffset, paint)
            y += rowHeight
            y = drawIcon(canvas, icons[i].second, x, y)
            canvas.drawText(daily.night.weather.orEmpty(), x, y + textOffset, paint)
        }
    }

    /** Draws the icon centred on x in a row of iconSize plus half a text row; returns the next y. */
    private fun drawIcon(canvas: Canvas, bitmap: Bitmap, x: Float, y: Float): Float {
        // The icon sits a quarter row below y with a quarter row under it: rowHeight 78 and
        // iconSize 72 give top y+19.5 and next y y+111.
        val top = y + rowHeight / 4
        iconRect.set(x - iconSize / 2, top, x + iconSize / 2, top + iconSize)
        canvas.drawBitmap(bitmap, null, iconRect, null)
        return y + iconSize + rowHeight / 2
    }
}
