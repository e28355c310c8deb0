// Stand-in for MPAndroidChart v3.0 (a chart renderer, not served by the registry): the settings of
// a chart's axes, description and legend, as LineChart (stand-in) draws them.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.IAxisValueFormatter

open class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
    var textSize = 10f
}

open class AxisBase : ComponentBase() {
    var granularity = 1f
    var valueFormatter: IAxisValueFormatter? = null
    var labelCount = 6
        private set
    var drawAxisLine = true
        private set
    var drawGridLines = true
        private set

    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count
    }

    fun setDrawAxisLine(enabled: Boolean) {
        drawAxisLine = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP

    fun setAvoidFirstLastClipping(enabled: Boolean) {
    }
}

class YAxis : AxisBase()

class Description : ComponentBase()

class Legend : ComponentBase()
