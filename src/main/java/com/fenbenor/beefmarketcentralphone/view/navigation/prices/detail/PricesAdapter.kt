/*
 * Lists a PriceResponse as one average row followed by one row per location. Two view-holder types
 * wrap the custom row views. setDataItems replaces the whole response and redraws every row.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenbenor.beefmarketcentralphone.model.response.PriceResponse
import com.fenbenor.beefmarketcentralphone.view.custom.AveragePriceRowView
import com.fenbenor.beefmarketcentralphone.view.custom.PriceRowView

class PricesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var prices: PriceResponse? = null

    /**
     * View-type codes. getItemViewType gives AVERAGE only to position 0, and every other position
     * gets STANDARD.
     */
    private val AVERAGE = 1
    private val STANDARD = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            AVERAGE -> AveragePriceViewHolder(AveragePriceRowView(parent.context))
            else -> PriceViewHolder(PriceRowView(parent.context))
        }
    }

    // One average row on top of the location rows; nothing until data has arrived
    override fun getItemCount() = prices?.locations?.size?.plus(1) ?: 0

    override fun getItemViewType(position: Int) = when(position) {
        0 -> AVERAGE
        else -> STANDARD
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            AVERAGE -> bindAverageViewHolder(viewHolder as AveragePriceViewHolder)
            else -> bindPriceViewHolder(viewHolder as PriceViewHolder, position)
        }
    }

    fun setDataItems(data: PriceResponse) {
        prices = data
        notifyDataSetChanged()
    }

    /**
     * prices!! holds here because getItemCount stays zero, so nothing is bound, until setDataItems
     * has run.
     */
    private fun bindAverageViewHolder(averagePriceViewHolder: AveragePriceViewHolder) {
        averagePriceViewHolder.row.setup(prices!!.average)
    }

    private fun bindPriceViewHolder(priceViewHolder: PriceViewHolder, position: Int) {
        // Positions are shifted by one to skip the average row. With 3 locations the count is 4,
        // and position 2 binds locations[1].
        priceViewHolder.row.setup(prices!!.locations!![position - 1])
    }

    class AveragePriceViewHolder(val row: AveragePriceRowView) : RecyclerView.ViewHolder(row)
    class PriceViewHolder(val row: PriceRowView) : RecyclerView.ViewHolder(row)


}
