/*
 * A row view that fills in a DayForecast's day name, high and low temperature, precipitation
 * chance and wind text.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.DayForecast

class DayForecastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs == null) {

            this.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        inflate(context, R.layout.view_day_forecast_row, this)
    }

    fun setup(forecast: DayForecast){
        findViewById<TextView>(R.id.tv_day).text = forecast.day
        // High and low get a º suffix and precipitation a % suffix through string templates, so a
        // value of 20 shows as "20º".
        findViewById<TextView>(R.id.tv_temperature_high).text = "${forecast.high}º"
        findViewById<TextView>(R.id.tv_temperature_low).text = "${forecast.low}º"
        findViewById<TextView>(R.id.tv_precip).text = "${forecast.precipitationChance}%"
        // Day and wind are shown as given, without added units.
        findViewById<TextView>(R.id.tv_wind).text = forecast.wind
    }
}
