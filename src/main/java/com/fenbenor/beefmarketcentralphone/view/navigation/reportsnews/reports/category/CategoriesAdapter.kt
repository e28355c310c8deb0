/*
 * Feeds report categories into a RecyclerView, using one custom row view per item. Every row
 * forwards its clicks to the single listener given at construction.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenbenor.beefmarketcentralphone.model.response.ReportCategoryResponse
import com.fenbenor.beefmarketcentralphone.view.custom.ReportCategoryRowListener
import com.fenbenor.beefmarketcentralphone.view.custom.ReportCategoryRowView

class CategoriesAdapter(private val listener: ReportCategoryRowListener) :
    RecyclerView.Adapter<CategoriesAdapter.ReportCategoryViewHolder>() {

    /**
     * The adapter's own list, which setDataItems replaces wholesale, so later edits to a caller's
     * list don't show until the next call.
     */
    private val categories = mutableListOf<ReportCategoryResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportCategoryViewHolder {
        return ReportCategoryViewHolder(ReportCategoryRowView(parent.context))
    }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: ReportCategoryViewHolder, position: Int) {
        holder.row.setup(categories[position], listener)
    }

    fun setDataItems(data: List<ReportCategoryResponse>) {
        categories.clear()
        categories.addAll(data)
        // Refreshes everything with no diffing, since the whole list may have changed.
        notifyDataSetChanged()
    }

    class ReportCategoryViewHolder(val row: ReportCategoryRowView) : RecyclerView.ViewHolder(row)
}
