/*
 * Holds a QuoteRowView as the item view and exposes it, typed, as row for binding.
 */
package com.fenbenor.beefmarketcentralphone.view.delegates

import androidx.recyclerview.widget.RecyclerView
import com.fenbenor.beefmarketcentralphone.view.custom.QuoteRowView

class QuoteViewHolder(val row: QuoteRowView) : RecyclerView.ViewHolder(row)
