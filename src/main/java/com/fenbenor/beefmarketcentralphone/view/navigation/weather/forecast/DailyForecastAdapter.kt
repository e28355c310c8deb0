/*
 * Backs a RecyclerView with its own copy of a DayForecast list. Each row is a DayForecastView
 * built in code, with no XML layout, and binding passes the forecast at that position to the
 * view's setup method.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenbenor.beefmarketcentralphone.model.response.DayForecast
import com.fenbenor.beefmarketcentralphone.view.custom.DayForecastView

class DailyForecastAdapter : RecyclerView.Adapter<DailyForecastAdapter.ForecastViewHolder>() {

    private val forecasts = mutableListOf<DayForecast>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForecastViewHolder {
        val day = DayForecastView(parent.context)
        return ForecastViewHolder(day)
    }

    override fun getItemCount(): Int = forecasts.size

    override fun onBindViewHolder(holder: ForecastViewHolder, position: Int) {
        holder.day.setup(forecasts[position])
    }

    /**
     * Replaces every row and redraws them all. The data is copied, so later edits to the caller's
     * list are not shown until this is called again.
     */
    fun setDataItems(data: List<DayForecast>) {
        forecasts.clear()
        forecasts.addAll(data)
        notifyDataSetChanged()
    }

    class ForecastViewHolder(val day: DayForecastView) : RecyclerView.ViewHolder(day)
}
