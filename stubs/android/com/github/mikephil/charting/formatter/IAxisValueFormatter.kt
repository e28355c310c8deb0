// Stand-in for MPAndroidChart v3.0 (a chart renderer, not served by the registry): turns an axis
// position into its label.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

interface IAxisValueFormatter {
    fun getFormattedValue(value: Float, axis: AxisBase?): String
}
