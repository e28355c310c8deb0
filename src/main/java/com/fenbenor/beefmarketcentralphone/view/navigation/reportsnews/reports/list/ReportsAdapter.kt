/*
 * Backs the report RecyclerView with a list that setDataItems replaces as a whole, and picks for
 * each position between an expanded row and a regular row. View type 0 is used only for position
 * 0, and only when reportType equals Constants.NEWS_ID; every other position gets type 1. Binding
 * casts the holder's view to the class created for that same type, so onCreateViewHolder and
 * onBindViewHolder must keep the same mapping.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenbenor.beefmarketcentralphone.data.Constants
import com.fenbenor.beefmarketcentralphone.model.response.ReportResponse
import com.fenbenor.beefmarketcentralphone.view.custom.ExpandedReportRowView
import com.fenbenor.beefmarketcentralphone.view.custom.ReportRowListener
import com.fenbenor.beefmarketcentralphone.view.custom.ReportRowView

class ReportsAdapter(private val listener: ReportRowListener, private val reportType: Int?) :
    RecyclerView.Adapter<ReportsAdapter.ReportViewHolder>() {

    val reports: MutableList<ReportResponse> = mutableListOf()

    class ReportViewHolder(val row: View) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val view = if (viewType == 0) ExpandedReportRowView(parent.context) else ReportRowView(parent.context)
        return ReportViewHolder(view)
    }

    // The first row of the news type is shown expanded
    override fun getItemViewType(position: Int): Int {
        return if (reportType != null && reportType == Constants.NEWS_ID && position == 0) {
            0
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        return reports.size
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        // The type is worked out again for this position so the cast matches the view built in
        // onCreateViewHolder; a list that is not news never reaches the expanded cast.
        if (getItemViewType(position) == 0){
            (holder.row as ExpandedReportRowView).setup(reports[position], listener)
        }else{
            (holder.row as ReportRowView).setup(reports[position], listener)
        }
    }

    fun setDataItems(data: List<ReportResponse>){
        // Clearing first means new data replaces the old instead of being appended, and
        // notifyDataSetChanged then rebinds every row.
        reports.clear()
        reports.addAll(data)
        notifyDataSetChanged()
    }

}
