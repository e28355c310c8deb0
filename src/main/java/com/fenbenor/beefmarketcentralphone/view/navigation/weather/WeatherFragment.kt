/*
 * Weather screen with two tabs, Forecast and Radar, whose content is swapped into a child
 * container. Once setupView runs, it starts the presenter's location check. It then attaches the
 * tab listener, shows the child for the stored tab and selects that tab. Every navigation replaces
 * the single child fragment in frame_container_weather. The presenter calls back into the location
 * prompt dialog and the default-location toast.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast.ForecastFragment
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar.RadarFragment

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.fragment_weather.*

class WeatherFragment : BaseFragment<WeatherPresenter>(), IWeatherView {
    // Tab index kept on this instance; setupView treats 1 as Radar and any other value as
    // Forecast.
    var selectedTabPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendPageHit("Weather")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_weather, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView runs only through the callback given to askForPermissions for fine location,
        // so presenter start and tab setup depend on it.
        askForPermissions({ setupView() }, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    // "Yes" leads to this app's system settings screen; "No" just closes the dialog.
    override fun showLocationPromptDialog() {
        MaterialDialog.Builder(requireContext())
            .title("Location services suggested")
            .content("Would you like to turn on location services?")
            .positiveText("Yes")
            .onPositive { _, _ ->
                toLocationSettings()
            }
            .negativeText("No")
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun showDefaultWeatherToast() {
        Toast.makeText(context, "Default Location: Dallas, TX", Toast.LENGTH_LONG).show()
    }

    private fun setupView() {
        presenter.start()
        // The listener picks the child by tab text: exactly "Forecast" shows the forecast, and
        // every other tab shows radar.
        navigation.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedTabPosition = navigation.selectedTabPosition

                if (tab?.text == "Forecast") {
                    navFragment(ForecastFragment.newInstance("forecast"))
                } else
                    navFragment(RadarFragment.newInstance("radar"))
            }
        })
        if (selectedTabPosition == 1)
            navFragment(RadarFragment.newInstance("radar"))
        else
            navFragment(ForecastFragment.newInstance("forecast"))
        navigation.getTabAt(selectedTabPosition)?.select()
    }

    private fun navFragment(fragment: Fragment) {
        // The tab content lives in this fragment's own view, so this fragment's child fragments
        // hold it and leave with it when another bottom tab replaces this fragment.
        childFragmentManager.beginTransaction().replace(R.id.frame_container_weather, fragment).commit()
    }

    private fun toLocationSettings() {
        val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", context?.packageName, null)
        startActivity(intent)
    }

    companion object {
        fun newInstance(): WeatherFragment {
            return WeatherFragment()
        }
    }
}
