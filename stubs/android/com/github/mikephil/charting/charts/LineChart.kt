// Stand-in for MPAndroidChart v3.0's LineChart (a chart renderer, not served by the registry). It
// draws each data set as straight lines scaled to the view, and the x axis labels that the axis
// formatter gives at labelCount even steps between the first and the last point.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData

class LineChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val description = Description()
    val legend = Legend()
    var data: LineData? = null

    private var noDataText: String? = "No chart data available."
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * This stub ignores the flag, while MPAndroidChart turns x-axis touch scaling on or off.
     */
    fun setScaleXEnabled(enabled: Boolean) {
    }

    fun setScaleYEnabled(enabled: Boolean) {
    }

    fun setNoDataText(text: String?) {
        noDataText = text
    }

    override fun onDraw(canvas: Canvas) {
        val entries = data?.dataSets?.flatMap { it.entries }.orEmpty()
        if (entries.isEmpty()) {
            noDataText?.let { canvas.drawText(it, 0f, height / 2f, paint) }
            return
        }
        val labelSpace = xAxis.textSize * resources.displayMetrics.scaledDensity * 1.5f
        val minY = entries.minOf { it.y }
        val rangeY = (entries.maxOf { it.y } - minY).takeIf { it > 0f } ?: 1f
        fun yOf(y: Float) = (height - labelSpace) * (1f - (y - minY) / rangeY)
        data!!.dataSets.forEach { set ->
            paint.color = set.color
            paint.strokeWidth = set.lineWidth
            // This stub uses each entry's x directly as a pixel and always draws straight
            // segments, while MPAndroidChart maps values to pixels and curves them in
            // HORIZONTAL_BEZIER mode.
            set.entries.zipWithNext { a, b -> canvas.drawLine(a.x, yOf(a.y), b.x, yOf(b.y), paint) }
        }
        val formatter = xAxis.valueFormatter ?: return
        val first = entries.first().x
        val last = entries.last().x
        paint.color = xAxis.textColor
        paint.textSize = labelSpace / 1.5f
        for (i in 0 until xAxis.labelCount) {
            val x = if (xAxis.labelCount > 1) first + i * (last - first) / (xAxis.labelCount - 1) else first
            canvas.drawText(formatter.getFormattedValue(x, xAxis), x.coerceAtMost(width - labelSpace * 2), height.toFloat(), paint)
        }
    }
}
