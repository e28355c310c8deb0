/*
 * Shows hourly forecasts in a RecyclerView, where each row is a HourForecastView built in code
 * rather than inflated from a layout. setDataItems replaces the whole backing list and triggers a
 * full rebind. After that, getItemCount and onBindViewHolder read from the list by position.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenbenor.beefmarketcentralphone.model.response.HourForecast
import com.fenbenor.beefmarketcentralphone.view.custom.HourForecastView

class HourlyForecastAdapter : RecyclerView.Adapter<HourlyForecastAdapter.ForecastViewHolder>() {
    private val forecasts = mutableListOf<HourForecast>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForecastViewHolder {
        return ForecastViewHolder(HourForecastView(parent.context))
    }

    override fun getItemCount(): Int {
        return forecasts.size
    }

    override fun onBindViewHolder(holder: ForecastViewHolder, position: Int) {
        holder.hour.setup(forecasts[position])

    }

    fun setDataItems(data: List<HourForecast>) {
        forecasts.clear()
        // The adapter keeps its own list, so later changes to the caller's list are not seen until
        // setDataItems is called again.
        forecasts.addAll(data)
        notifyDataSetChanged()
    }

    class ForecastViewHolder(val hour: HourForecastView)
        : RecyclerView.ViewHolder(hour) {

    }
}
