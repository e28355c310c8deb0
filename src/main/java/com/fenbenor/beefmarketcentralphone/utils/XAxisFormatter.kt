package com.fenbenor.beefmarketcentralphone.utils

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class XAxisFormatter(private val labels: List<String>, private val data_chart: LineChart): IAxisValueFormatter {

    init {
        data_chart.xAxis.setLabelCount(labels.size, true)
    }

    /**
     * The value is scaled by chart width into a label index. With 4 labels and width 400, value
     * 250 gives index 2.
     */
    override fun getFormattedValue(value: Float, axis: AxisBase?): String = labels[(value / data_chart.width * labels.size).toInt()]
}
