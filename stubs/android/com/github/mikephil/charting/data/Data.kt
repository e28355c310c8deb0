// Stand-in for MPAndroidChart v3.0 (a chart renderer, not served by the registry): the points and
// lines that LineChart (stand-in) draws.
package com.github.mikephil.charting.data

import android.graphics.Color

class Entry(val x: Float, val y: Float)

class LineDataSet(val entries: List<Entry>, val label: String) {
    enum class Mode { LINEAR, HORIZONTAL_BEZIER }

    var color = Color.BLUE
    var lineWidth = 1f
    var mode = Mode.LINEAR

    fun setDrawCircles(enabled: Boolean) {
    }

    fun setDrawValues(enabled: Boolean) {
    }
}

class LineData {
    val dataSets = mutableListOf<LineDataSet>()

    fun addDataSet(dataSet: LineDataSet) {
        dataSets.add(dataSet)
    }
}
