/*
 * Renders one contract quote as a collapsible row with three views: a collapsed summary of last
 * and change, an expanded list of previous, open, high, low and close, and a graph tab with a line
 * chart for a weekly, monthly or lifetime series. The owner calls setup each time the row is
 * bound. It passes the quote with its charts, the saved expanded, graph and frequency state, and a
 * listener, and every click handler is rebuilt there. State lives in the expanded, selectedTab and
 * frequency fields. Each user change is applied locally through setDataVisibility, setTabColors
 * and loadGraph, and is reported to the listener keyed by contract date so the next setup can
 * restore it. The frequency tab bar and the chart styling are built once per view, and frequency
 * choices arrive through onTabSelected.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayout
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.data.prefs.AppPreferenceHelper
import com.fenbenor.beefmarketcentralphone.model.Frequency
import com.fenbenor.beefmarketcentralphone.model.response.Charts
import com.fenbenor.beefmarketcentralphone.model.response.ContractQuoteWithCharts
import com.fenbenor.beefmarketcentralphone.model.response.QuoteChart
import com.fenbenor.beefmarketcentralphone.utils.XAxisFormatter
import com.fenbenor.beefmarketcentralphone.view.delegates.IContractQuoteListener
import com.mm.extensions.gone
import com.mm.extensions.visible
import com.fenbenor.beefmarketcentralphone.utils.convertDpToPixel

import kotlinx.android.synthetic.main.view_contract_quote_row.view.*
import kotlinx.android.synthetic.main.view_contract_quote_tab.view.*

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Implements TabLayout.OnTabSelectedListener only for the frequency tab bar. The list/graph tab
 * bar is driven by click listeners on its custom tab views instead.
 */
class ContractQuoteRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    /**
     * Set on the first setupGraphView call. setup can run again on the same view, and this guard
     * keeps the three frequency tabs, the listener registration and the chart styling from being
     * added twice.
     */
    private var graphSetup = false

    private var favorite = false

    /**
     * This field and contractQuoteWithCharts are lateinit and are read by onTabSelected and the
     * click handlers, so any use before the first setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: IContractQuoteListener

    /**
     * 0 is the list tab and 1 the graph tab, the same index used with vg_tabs.getTabAt.
     */
    private var selectedTab = 0

    private lateinit var contractQuoteWithCharts: ContractQuoteWithCharts

    private var expanded = false

    /**
     * Kept across setup calls when the caller passes null, so a fresh view starts on WEEKLY.
     */
    private var frequency: Frequency = Frequency.WEEKLY

    init {
        // Only a view built in code (no attrs) gets default params of full width and content
        // height. One inflated from XML keeps its XML layout params.
        attrs ?: run {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        inflate(context, R.layout.view_contract_quote_row, this)
    }

    fun setup(
        contractQuoteWithCharts: ContractQuoteWithCharts,
        expanded: Boolean,
        graph: Boolean,
        frequency: Frequency?,
        label: String,
        favorite: Boolean,
        listener: IContractQuoteListener
    ) {
        // These fields are assigned before setupGraphView because selecting a frequency tab there
        // can call onTabSelected, which reads listener, contractQuoteWithCharts and frequency.
        this.expanded = expanded
        this.selectedTab = if (graph) 1 else 0
        this.frequency = frequency ?: this.frequency
        this.listener = listener
        this.contractQuoteWithCharts = contractQuoteWithCharts
        this.favorite = favorite

        // Drops the rotation an earlier toggle left behind, so the icon alone shows the state.
        iv_arrow.clearAnimation()
        if(expanded) {
            iv_arrow.setImageResource(R.drawable.ic_arrow_up)
        } else {
            iv_arrow.setImageResource(R.drawable.ic_arrow_down)
        }
        setupGraphView()

        // The graph is loaded here only for the graph tab. A rebind that changes frequency may
        // already have loaded it through onTabSelected.
        if(selectedTab == 1) {
            loadGraph(contractQuoteWithCharts.charts)
        }

        // LocalDate.parse expects an ISO year-month-day string and throws DateTimeParseException
        // otherwise. The label shows the abbreviated month and four-digit year in the device
        // locale.
        val date = LocalDate.parse(contractQuoteWithCharts.contractDate)
        tv_contract_year.text = date.format(DateTimeFormatter.ofPattern("MMM yyyy").withZone(ZoneId.systemDefault()))
        vg_last.setup(context.getString(R.string.last), contractQuoteWithCharts.last)
        vg_change.setup(context.getString(R.string.change), contractQuoteWithCharts.change, true)
        vg_previous.setup(context.getString(R.string.previous), contractQuoteWithCharts.previous)
        vg_open.setup(context.getString(R.string.open), contractQuoteWithCharts.open)
        vg_high.setup(context.getString(R.string.high), contractQuoteWithCharts.high)
        vg_low.setup(context.getString(R.string.low), contractQuoteWithCharts.low)
        vg_close.setup(context.getString(R.string.close), contractQuoteWithCharts.close)

        // Tabs are rebuilt on every setup, so the list tab is always position 0 and the graph tab
        // position 1, matching selectedTab; the getTabAt(...)!! calls below rely on this.
        vg_tabs.removeAllTabs()
        val detailsTab = vg_tabs.newTab()
        detailsTab.setCustomView(R.layout.view_contract_quote_tab)

        vg_tabs.addTab(detailsTab)

        val graphTab = vg_tabs.newTab()
        graphTab.setCustomView(R.layout.view_contract_quote_tab)

        vg_tabs.addTab(graphTab)
        setTabColors()
        setDataVisibility()
        vg_tabs.getTabAt(selectedTab)!!.select()
        val listTab = vg_tabs.getTabAt(0)!!
        listTab.customView!!.tv_label.text = context.getString(R.string.list)
        listTab.customView!!.iv_icon.setImageResource(R.drawable.ic_list)
        // Clicks are taken on the custom view rather than a tab listener, so the tab changes only
        // through these handlers, and the owner is told which contract dates have the graph open.
        listTab.customView!!.setOnClickListener {
            if(selectedTab != 0) {
                listTab.select()
                listener.removeGraphContractDate(contractQuoteWithCharts.contractDate)
                selectedTab = 0
                setDataVisibility()
                setTabColors()
            }
        }

        val chartTab = vg_tabs.getTabAt(1)!!
        chartTab.customView!!.tv_label.text = context.getString(R.string.graph)
        chartTab.customView!!.iv_icon.setImageResource(R.drawable.ic_graph)
        chartTab.customView!!.setOnClickListener {
            if(selectedTab != 1) {
                chartTab.select()
                listener.addGraphContractDate(contractQuoteWithCharts.contractDate)
                selectedTab = 1
                setDataVisibility()
                setTabColors()
                loadGraph(contractQuoteWithCharts.charts)
            }
        }

        // animateArrow runs before expanded is flipped because it picks its rotation direction
        // from the old value. Collapsing also clears the graph entry and resets to the list tab,
        // so a re-expanded row opens on the list. The layout transition is attached only when
        // expanding, so collapsing snaps without animation.
        iv_arrow.setOnClickListener {
            animateArrow()

            if(this.expanded) {
                listener.removeExpandedContractDate(contractQuoteWithCharts.contractDate)
                listener.removeGraphContractDate(contractQuoteWithCharts.contractDate)
                vg_root.layoutTransition = null
            } else {
                listener.addExpandedContractDate(contractQuoteWithCharts.contractDate)
                vg_root.layoutTransition = LayoutTransition()
            }
            this.expanded = !this.expanded
            selectedTab = 0
            vg_tabs.getTabAt(selectedTab)!!.select()
            setDataVisibility()
            setTabColors()
        }

        // Removing the listener first stops the isChecked assignment below, and the previous
        // binding's listener, from writing a favorite change during a programmatic rebind.
        cb_favorite.setOnCheckedChangeListener (null)
        cb_favorite.isChecked = favorite
        cb_favorite.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                AppPreferenceHelper.addFavorite(label, contractQuoteWithCharts.contractDate)
            } else {
                AppPreferenceHelper.removeFavorite(label, contractQuoteWithCharts.contractDate)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Positions follow the order setupGraphView adds the tabs: 0 week, 1 month, 2 the lifetime
        // tab, which maps to ANNUAL. The chart is redrawn from the charts already held; the
        // listener is only informed of the switch.
        when (tab.position) {
            0 -> {
                listener.switchFrequency(Frequency.WEEKLY, contractQuoteWithCharts.contractDate)
                frequency = Frequency.WEEKLY
            }
            1 -> {
                listener.switchFrequency(Frequency.MONTHLY, contractQuoteWithCharts.contractDate)
                frequency = Frequency.MONTHLY
            }
            2 -> {
                listener.switchFrequency(Frequency.ANNUAL, contractQuoteWithCharts.contractDate)
                frequency = Frequency.ANNUAL
            }
        }
        loadGraph(contractQuoteWithCharts.charts)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    /**
     * Three layouts. The expanded list shows the five detail values and the tab bar. Collapsed
     * with the list tab shows only last and change. The graph tab shows the tab bar, chart and
     * frequency tabs whatever the value of expanded.
     */
    private fun setDataVisibility() {
        if(selectedTab == 0 && expanded) {
            vg_last.gone()
            vg_change.gone()
            vg_previous.visible()
            vg_open.visible()
            vg_high.visible()
            vg_low.visible()
            vg_close.visible()
            vg_tabs.visible()
            vg_graph.gone()
            vg_tabs_frequency.gone()
        } else if (selectedTab == 0 && !expanded) {
            vg_last.visible()
            vg_change.visible()
            vg_previous.gone()
            vg_open.gone()
            vg_high.gone()
            vg_low.gone()
            vg_close.gone()
            vg_tabs.gone()
            vg_graph.gone()
            vg_tabs_frequency.gone()
        } else if(selectedTab == 1) {
            vg_last.gone()
            vg_change.gone()
            vg_previous.gone()
            vg_open.gone()
            vg_high.gone()
            vg_low.gone()
            vg_close.gone()
            vg_tabs.visible()
            vg_graph.visible()
            vg_tabs_frequency.visible()
        }
    }

    private fun setTabColors() {
        // Only the selected tab's label and icon are enabled and the other pair is disabled, so
        // state-based styling in the tab layout can mark the selection.
        vg_tabs.getTabAt(0)!!.customView!!.tv_label.isEnabled = selectedTab == 0
        vg_tabs.getTabAt(0)!!.customView!!.iv_icon.isEnabled = selectedTab == 0

        vg_tabs.getTabAt(1)!!.customView!!.tv_label.isEnabled = selectedTab == 1
        vg_tabs.getTabAt(1)!!.customView!!.iv_icon.isEnabled = selectedTab == 1
    }

    /**
     * Rotates about the image centre from 0 to 180 degrees when expanding and back when
     * collapsing, over 100 ms. fillAfter holds the final angle until setup calls clearAnimation.
     */
    private fun animateArrow() {
        val rotateAnimation = RotateAnimation(
            if(expanded) 180F else 0F,
            if(!expanded) 180F else 0F,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 100
        rotateAnimation.fillAfter = true
        rotateAnimation.interpolator = LinearInterpolator()

        iv_arrow.startAnimation(rotateAnimation)
        if(rotateAnimation.hasEnded() && expanded) {
            iv_arrow.setImageResource(R.drawable.ic_arrow_up)
        } else {
            iv_arrow.setImageResource(R.drawable.ic_arrow_down)
        }
    }

    /**
     * Line width is 1 dp converted to pixels, circles are off, and HORIZONTAL_BEZIER smooths the
     * line between points.
     */
    private fun generateDataSet(entries: List<Entry>, lineColor: Int) : LineDataSet {
        val dataSet = LineDataSet(entries, context.getString(R.string.contract_quotes))
        dataSet.color = lineColor
        dataSet.lineWidth = convertDpToPixel(1f)
        dataSet.setDrawCircles(false)
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        return dataSet
    }

    private fun setupGraphView() {
        if(!graphSetup) {
            graphSetup = true
            // The order of these tabs defines the position mapping used by onTabSelected and
            // setGraphFrequency.
            val weeklyTab = vg_tabs_frequency.newTab()
            weeklyTab.setCustomView(R.layout.tab_frequency)
            vg_tabs_frequency.addTab(weeklyTab)

            val monthTab = vg_tabs_frequency.newTab()
            monthTab.setCustomView(R.layout.tab_frequency)
            vg_tabs_frequency.addTab(monthTab)

            val anualTab = vg_tabs_frequency.newTab()
            anualTab.setCustomView(R.layout.tab_frequency)
            vg_tabs_frequency.addTab(anualTab)

            vg_tabs_frequency.getTabAt(0)!!.customView!!.tv_label.text = context.getString(R.string.week)
            vg_tabs_frequency.getTabAt(1)!!.customView!!.tv_label.text = context.getString(R.string.month)
            vg_tabs_frequency.getTabAt(2)!!.customView!!.tv_label.text = context.getString(R.string.life)
            // The current frequency is selected before this view registers as listener, so the
            // first selection neither calls switchFrequency nor loads a graph.
            setGraphFrequency()
            vg_tabs_frequency.addOnTabSelectedListener(this)

            vg_graph.axisRight.isEnabled = false
            vg_graph.xAxis.position = XAxis.XAxisPosition.BOTTOM
            vg_graph.xAxis.granularity = 1F
            vg_graph.xAxis.setAvoidFirstLastClipping(true)
            vg_graph.xAxis.setDrawGridLines(false)
            vg_graph.axisRight.setDrawAxisLine(false)
            vg_graph.axisLeft.setDrawAxisLine(false)
            vg_graph.setScaleXEnabled(false)
            vg_graph.setScaleYEnabled(false)
            vg_graph.description.isEnabled = false
            vg_graph.legend.isEnabled = false
            vg_graph.xAxis.textColor = ContextCompat.getColor(context, R.color.graph_grey)
            vg_graph.axisLeft.textColor = ContextCompat.getColor(context, R.color.graph_grey)
            vg_graph.xAxis.textSize = 12F
            vg_graph.axisLeft.textSize = 12F
            // Dashed horizontal grid lines with a dash length, gap and phase of 10.
            vg_graph.axisLeft.enableGridDashedLine(10f, 10f, 10f)
        } else {
            // On rebind only the selection is refreshed. Since the listener is now attached, a
            // change of tab runs onTabSelected.
            setGraphFrequency()
        }
    }

    private fun setGraphFrequency() {
        // The else branch covers Frequency values with no tab and leaves the selection unchanged.
        when (this.frequency) {
            Frequency.WEEKLY -> {
                vg_tabs_frequency.getTabAt(0)!!.select()
            }
            Frequency.MONTHLY -> {
                vg_tabs_frequency.getTabAt(1)!!.select()
            }
            Frequency.ANNUAL -> {
                vg_tabs_frequency.getTabAt(2)!!.select()
            }
            else -> {}
        }
    }

    private fun loadGraph(charts: Charts) {
        // Picks the series for the current frequency. Any other Frequency value leaves the chart
        // as it was.
        when (this.frequency) {
            Frequency.WEEKLY -> {
                loadGraph(charts.weekly)
            }
            Frequency.MONTHLY -> {
                loadGraph(charts.monthly)
            }
            Frequency.ANNUAL -> {
                loadGraph(charts.annual)
            }
            else -> {}
        }
    }

    private fun loadGraph(quoteChart: QuoteChart) {
        vg_graph.setNoDataText(null)
        // A series needs both values and labels. Otherwise the chart is cleared and the two
        // no-data texts are shown.
        if(quoteChart.dataset.isNotEmpty() && quoteChart.labels.isNotEmpty()) {
            tv_graph_no_data_title.gone()
            tv_graph_no_data_description.gone()

            // Posted so the width read below is taken after the pending layout pass rather than at
            // bind time, when it can still be 0 and would put every point at x = 0. With a width
            // of 1000 px and 4 values, x is 0, 250, 500 and 750, so the last point sits one step
            // short of the right edge.
            vg_graph.post {
                // Spread the points evenly across the chart's width
                val data = quoteChart.dataset.mapIndexed { index, value ->
                    Entry((vg_graph.width.toFloat() / quoteChart.dataset.size) * index, value)
                }

                val dataSet = generateDataSet(data, ContextCompat.getColor(context, R.color.colorAccent))
                dataSet.setDrawValues(false)

                vg_graph.data = LineData().apply {
                    addDataSet(dataSet)
                }

                // The entries carry pixel offsets as x, not label indexes. XAxisFormatter is given
                // both the labels and the chart.
                vg_graph.xAxis.valueFormatter = XAxisFormatter(quoteChart.labels, vg_graph)

                vg_graph.invalidate()
            }
        } else {
            // Clearing data and invalidating removes any series left from a previous binding or
            // frequency.
            vg_graph.data = null
            vg_graph.invalidate()
            tv_graph_no_data_title.visible()
            tv_graph_no_data_description.visible()
        }
    }
}
