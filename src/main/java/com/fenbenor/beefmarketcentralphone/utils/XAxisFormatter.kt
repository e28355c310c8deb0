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
     * 250 gives index 2. The small allowance keeps float error from putting a value that falls on a
     * label's own start, such as each point of a week labelled by day, under the label before it.
     */
    override fun getFormattedValue(value: Float, axis: AxisBase?): String = labels[(value / data_chart.width * labels.size + 0.001f).toInt()]
}
