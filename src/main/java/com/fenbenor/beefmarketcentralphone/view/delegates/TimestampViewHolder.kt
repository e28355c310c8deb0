/*
 * Holds a TimestampRowView as the item view and keeps it typed for whatever binds it.
 */
package com.fenbenor.beefmarketcentralphone.view.delegates

import androidx.recyclerview.widget.RecyclerView
import com.fenbenor.beefmarketcentralphone.view.custom.TimestampRowView

class TimestampViewHolder(val timestampRowView: TimestampRowView) : RecyclerView.ViewHolder(timestampRowView)
