/*
 * Shows current conditions and either an hourly or a daily forecast list, filled by an injected
 * ForecastPresenter through the IForecastView callbacks. Injection runs in onAttach, before
 * onViewCreated calls setupView. setupView starts the presenter, builds both adapters and wires
 * the tab bar. A single RecyclerView is shared, and the selected tab decides which adapter it
 * holds. selectedTabPosition keeps that choice while the fragment instance lives on after its view
 * is rebuilt. Pull-to-refresh asks the presenter to refresh, and hideProgress then stops whichever
 * indicator is showing.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.DayForecast
import com.fenbenor.beefmarketcentralphone.model.response.HourForecast
import com.fenbenor.beefmarketcentralphone.model.response.SeverePrompt
import com.fenbenor.beefmarketcentralphone.model.response.WeatherResponse
import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_forecast.*

class ForecastFragment : BaseFragment<ForecastPresenter>(), IForecastView {

    // Assigned in setupView. A setHourlyWeather call made before that throws
    // UninitializedPropertyAccessException.
    private lateinit var hourlyAdapter: HourlyForecastAdapter

    // Same rule as hourlyAdapter: it must be assigned before setDailyWeather runs.
    private lateinit var dailyAdapter: DailyForecastAdapter

    // 1 selects the daily list, and any other value selects the hourly list. Because it is a
    // fragment field, not view state, setupView restores it when the view is rebuilt.
    var selectedTabPosition = 0

    companion object {
        /**
         * The message goes into the arguments under "key", so the platform restores it along with
         * the fragment.
         */
        fun newInstance(message: String): ForecastFragment {
            val fragment = ForecastFragment()
            val bundle = Bundle()
            bundle.putString("key", message)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate, so it runs once per fragment instance and not each time the view is
        // rebuilt.
        sendPageHit("Forecast")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_forecast, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so the presenter and other injected fields are set before
        // any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun setCurrentWeather(response: WeatherResponse) {
        // Several conditions share a drawable: sleet uses rain, hail uses snow, fog and both
        // cloudy-day icons use cloud, and tornado uses wind. An unknown icon string matches no
        // branch and leaves the previous image in place.
        when (response.current.icon) {
            "clear-day" -> {
                iv_activity.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sun))
            }
            "clear-night" -> {
                iv_activity.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_night))
            }
            "rain" -> {
                iv_activity.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rain))

            }
            "snow" -> {
                iv_activity.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_snow))

            }
            "sleet" -> {
                iv_activity.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rain))

            }
            "wind" -> {
                iv_activity.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_wind))

            }
            "fog" -> {
                iv_activity.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cloud))

            }
            "cloudy" -> {
                iv_activity.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cloud))

            }
            "partly-cloudy-day" -> {
                iv_activity.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cloud))

            }
            "partly-cloudy-night" -> {
                iv_activity.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cloudy_night))

            }
            "hail" -> {
                iv_activity.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_snow))
            }
            "thunderstorm" -> {
                iv_activity.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_storm))
            }
            "tornado" -> {
                iv_activity.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_wind))
            }
        }
        tv_feels_like.text = "FEELS LIKE ${response.current.feelsLike}\u00ba"
        tv_activity.text = response.current.summary
        tv_temperature.text = "${response.current.temperature}\u00ba"
        tv_wind.text = response.current.wind
        tv_humidity.text = "${response.current.humidity}%"
        tv_dewpoint.text = "${response.current.dewpoint}\u00ba"
        tv_sunrise.text = response.current.sunrise
        tv_sunset.text = response.current.sunset
        tv_pressure.text = "${response.current.pressure} inHg"
        tv_visibility.text = "${response.current.visibility} mi"
        // A null or empty severe list hides the banner. The click listener is also cleared so an
        // earlier response's warnings cannot be opened. Otherwise the listener captures this
        // response's list.
        if (response.severe?.isNotEmpty() == true)  {
            view_severe_banner.visibility = View.VISIBLE
            view_severe_banner.setOnClickListener {
                showSevereWeatherDialog(response.severe!!)
            }
        } else {
            view_severe_banner.visibility = View.GONE
            view_severe_banner.setOnClickListener(null)
        }
    }

    // Updates the daily rows even while the hourly tab is showing, so switching tabs shows current
    // data without another request.
    override fun setDailyWeather(forecasts: List<DayForecast>) {
        dailyAdapter.setDataItems(forecasts)
    }

    override fun setHourlyWeather(forecasts: List<HourForecast>) {
        hourlyAdapter.setDataItems(forecasts)
    }

    // During a pull-to-refresh, only the swipe spinner is stopped. Otherwise the base fragment's
    // own progress handling runs.
    override fun hideProgress() {
        // To handle hiding of swipe refresh layout when refreshing
        if (swipe_refresh.isRefreshing) {
            swipe_refresh.isRefreshing = false
        } else {
            super.hideProgress()
        }
    }

    private fun setupView() {
        presenter.start()
        dailyAdapter = DailyForecastAdapter()
        hourlyAdapter = HourlyForecastAdapter()

        rv_forecasts.layoutManager = LinearLayoutManager(context)

        navigation.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Position 1 shows daily rows with the day header. Every other position, including a
            // null tab, shows hourly rows. INVISIBLE, rather than GONE, keeps the hidden header's
            // space in the layout.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedTabPosition = navigation.selectedTabPosition

                when (tab?.position) {
                    1 -> {
                        rv_forecasts.adapter = dailyAdapter
                        view_day_forecast_header.visibility = View.VISIBLE
                        view_hour_forecast_header.visibility = View.INVISIBLE
                    }
                    else -> {
                        rv_forecasts.adapter = hourlyAdapter
                        view_day_forecast_header.visibility = View.INVISIBLE
                        view_hour_forecast_header.visibility = View.VISIBLE
                    }
                }
            }
        })

        // The saved tab is applied directly because select() below fires onTabSelected only when
        // the selection changes. With position 0, the first tab is already selected, so only
        // onTabReselected would run and no adapter would be set.
        if (selectedTabPosition == 1) {
            rv_forecasts.adapter = dailyAdapter
            view_day_forecast_header.visibility = View.VISIBLE
            view_hour_forecast_header.visibility = View.INVISIBLE
        } else {
            rv_forecasts.adapter = hourlyAdapter
            view_day_forecast_header.visibility = View.INVISIBLE
            view_hour_forecast_header.visibility = View.VISIBLE
        }
        // Keeps the tab bar's highlight in step with the restored position. For 1, this also fires
        // onTabSelected, which repeats the same adapter setup.
        navigation.getTabAt(selectedTabPosition)?.select()

        // The presenter's reply is expected to end in hideProgress, which stops the swipe spinner.
        swipe_refresh.setOnRefreshListener {
            presenter.refresh()
        }
    }

    private fun showSevereWeatherDialog(severe: List<SeverePrompt>) {
        // Descriptions are joined with no separator, so warnings "A" and "B" show as "AB".
        var contentMessage = ""

        severe.forEach {
            contentMessage += "${it.description}"
        }
        // A single OK button dismisses the dialog. No other action is taken.
        MaterialDialog.Builder(requireActivity())
            .title("Severe Weather Warning")
            .content(contentMessage)
            .positiveText("OK")
            .onPositive { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
