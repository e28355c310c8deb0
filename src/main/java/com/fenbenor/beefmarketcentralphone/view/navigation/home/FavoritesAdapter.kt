/*
 * Feeds a RecyclerView of favorite contract quotes: each holder gets a new FavoriteRowView, and
 * each bound row receives its quote plus the listener passed in. The list is replaced wholesale
 * through setDataItems or shrunk one item at a time through removeItem.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenbenor.beefmarketcentralphone.model.LabeledContractQuote
import com.fenbenor.beefmarketcentralphone.view.custom.FavoriteRowView
import com.fenbenor.beefmarketcentralphone.view.custom.IContractRowView

class FavoritesAdapter(val listener: IContractRowView) : RecyclerView.Adapter<FavoritesAdapter.FavoritesViewHolder>() {

    private var labeledContractQuotes: MutableList<LabeledContractQuote> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesViewHolder {
        val row = FavoriteRowView(parent.context)

        return FavoritesViewHolder(row)
    }

    override fun getItemCount() = labeledContractQuotes.size

    override fun onBindViewHolder(holder: FavoritesViewHolder, position: Int) {
        holder.row.setup(labeledContractQuotes[position], listener)
    }

    fun setDataItems(labeledContractQuotes: List<LabeledContractQuote>) {
        // The adapter keeps its own mutable copy, so later removals never change the caller's
        // list; the whole list is then redrawn.
        this.labeledContractQuotes = labeledContractQuotes.toMutableList()
        this.labeledContractQuotes.clear()
        this.labeledContractQuotes.addAll(labeledContractQuotes)
        notifyDataSetChanged()
    }

    fun removeItem(labeledContractQuote: LabeledContractQuote) {
        // The quote must be present, since indexOf matches by equality and returns -1 when nothing
        // matches.
        val index = labeledContractQuotes.indexOf(labeledContractQuote)

        labeledContractQuotes.removeAt(index)
        notifyItemRemoved(index)
    }

    class FavoritesViewHolder(val row: FavoriteRowView) : RecyclerView.ViewHolder(row)
}
