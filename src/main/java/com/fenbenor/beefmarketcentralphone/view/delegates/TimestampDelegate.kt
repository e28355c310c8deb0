/*
 * An adapter delegate for a mixed list. It claims String items, creates a TimestampRowView for
 * each holder and binds the string into it.
 */
package com.fenbenor.beefmarketcentralphone.view.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.fenbenor.beefmarketcentralphone.view.custom.TimestampRowView

/**
 * Renders the timestamp string that the quote lists put first.
 */
class TimestampDelegate : AbsListItemAdapterDelegate<String, Any, TimestampViewHolder>() {

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        // Every String in the list is taken as a timestamp, so any other String item would also
        // render as a timestamp.
        return item is String
    }

    override fun onCreateViewHolder(parent: ViewGroup): TimestampViewHolder {
        return TimestampViewHolder(TimestampRowView(parent.context))
    }

    override fun onBindViewHolder(timestamp: String, holder: TimestampViewHolder, payloads: MutableList<Any>) {
        holder.timestampRowView.setup(timestamp)
    }
}
