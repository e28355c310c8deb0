/*
 * Keeps a private list of mixed items and hands view type lookup, holder creation and binding to
 * delegatesManager, which picks the registered delegate for each item. Subclasses add their
 * delegates to the manager. Each mutator edits the list first and then sends the matching notify
 * call, so RecyclerView only animates the rows that changed.
 */
package com.fenbenor.beefmarketcentralphone.view.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager

abstract class BaseDelegateAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val delegatesManager = AdapterDelegatesManager<List<Any>>()

    private val dataItems = mutableListOf<Any>()


    open fun setItems(dataItems: List<Any>) {
        this.dataItems.clear()
        this.dataItems.addAll(dataItems)
        notifyDataSetChanged()
    }

    /**
     * Replaces the item by removing and re-adding it at the same index, so pos must lie in 0 until
     * itemCount, and only that row rebinds.
     */
    fun updateItem(dataItem: Any, pos: Int) {
        dataItems.removeAt(pos)
        dataItems.add(pos, dataItem)
        notifyItemChanged(pos)
    }

    fun removeItem(pos: Int) {
        dataItems.removeAt(pos)
        notifyItemRemoved(pos)
    }

    /**
     * pos is taken before adding: with 5 existing items and 3 new ones, the inserted range starts
     * at 5 with count 3.
     */
    fun appendItems(dataItems: List<Any>) {
        val pos = itemCount
        this.dataItems.addAll(dataItems)
        notifyItemRangeInserted(pos, dataItems.size)
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(dataItems, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(dataItems, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return dataItems.size
    }
}
