/*
 * Shows a list of category strings in a RecyclerView, with one CategoryRowView per row and every
 * row wired to the same CategoryRowListener. The owner replaces the whole list through
 * setDataItems, which copies the strings into the adapter's own list and redraws all rows.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenbenor.beefmarketcentralphone.view.custom.CategoryRowListener
import com.fenbenor.beefmarketcentralphone.view.custom.CategoryRowView

class CategoriesAdapter(private val listener: CategoryRowListener) :
    RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>() {

    private val categories = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val row = CategoryRowView(parent.context)
        return CategoryViewHolder(row)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.row.setup(categories[position], listener)
    }

    fun setDataItems(data: List<String>) {
        categories.clear()
        categories.addAll(data)
        // Every row is redrawn because the whole list was swapped; no per-item changes are worked
        // out.
        notifyDataSetChanged()
    }

    class CategoryViewHolder(val row: CategoryRowView) : RecyclerView.ViewHolder(row)
}
