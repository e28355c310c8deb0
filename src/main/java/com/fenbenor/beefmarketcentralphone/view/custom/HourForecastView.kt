/*
 * Shows one hourly forecast row. Whether built from code or XML, it inflates its layout into
 * itself, and setup copies an HourForecast's time, temperature, precipitation chance and wind into
 * the row's text views.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.HourForecast

class HourForecastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        // A view built in code has no XML layout attributes, so it sets its own: full width and
        // wrapped height.
        if (attrs == null) {

            this.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        inflate(context, R.layout.view_hour_forecast_row, this)
    }

    fun setup(forecast: HourForecast) {
        // Shown as received, with the same suffixes as DayForecastView.
        findViewById<TextView>(R.id.tv_time).text = forecast.time
        findViewById<TextView>(R.id.tv_temperature).text = "${forecast.temperature}º"
        findViewById<TextView>(R.id.tv_precip).text = "${forecast.precipitationChance}%"
        findViewById<TextView>(R.id.tv_wind).text = forecast.wind
    }
}
