/*
 * Drives the Weather screen end to end against canned JSON answers. Each test goes through
 * openWeather, which registers a default 68-degree answer, launches the activity, optionally
 * grants location with a fixed GPS fix, opens the Weather tab and feeds the permission result back
 * by hand. The helpers then poll the fragment's views until the forecast appears. Tests that grant
 * location register a second answer under the coordinate query, so the request path shows which
 * location the app used. Other tests check the severe banner, the daily tab, the radar WebView and
 * a forecast delivered while the activity is paused.
 */
package com.fenbenor.beefmarketcentralphone

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.fenbenor.beefmarketcentralphone.data.prefs.AppPreferenceHelper
import com.fenbenor.beefmarketcentralphone.data.service.WeatherEvent
import com.fenbenor.beefmarketcentralphone.mvp.BaseActivity
import com.fenbenor.beefmarketcentralphone.utils.getStickyEvent
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationActivity
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.WeatherFragment
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast.DailyForecastAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class WeatherTest : AppTest() {

    /**
     * Only the temperature and the severe list vary between tests. `severe` is spliced raw between
     * the brackets, so "" gives an empty array and two comma-separated objects give two alerts.
     */
    private fun weather(temperature: Int, severe: String) = """{"data":{"current":{"temperature":$temperature,"feels_like":14,"summary":"Snow",
        "icon":"snow","wind":"N 15 mph","humidity":86,"dewpoint":20.7,"sunrise":"7:41 AM","sunset":"4:58 PM","pressure":30.21,"visibility":3},
        "hourly":[{"time":"1 PM","temperature":25,"precipitation_chance":70,"wind":"N 14 mph"}],
        "daily":[{"day":"Today","high":28,"low":12,"precipitation_chance":60,"wind":"N 15 mph"},{"day":"Friday","high":30,"low":15,"precipitation_chance":20,"wind":"W 8 mph"}],
        "severe":[$severe]}}"""

    /** Opens the Weather tab and answers its location permission request. */
    private fun openWeather(granted: Boolean): NavigationActivity {
        // The plain path always gets the 68-degree body, so a 68º reading later means the app
        // asked without coordinates.
        answer("v1/weather", weather(68, ""))
        val activity = launch()
        // Permission and the last known fix are set before the tab opens, so the coordinates 41.25
        // and -95.93 can reach the request query.
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.25; longitude = -95.93 })
        }
        activity.tab(R.id.nav_weather)
        // Robolectric does not answer permission requests by itself. The result is therefore
        // delivered directly, under the base request code, with a grant or denial matching
        // `granted`.
        activity.onRequestPermissionsResult(BaseActivity.baseRequestCode, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        return activity
    }

    /**
     * Casts whatever fragment is in frame_container, so this throws if Weather is not the shown
     * screen or its view is not yet created.
     */
    private fun NavigationActivity.weatherView() =
        (supportFragmentManager.findFragmentById(R.id.frame_container) as WeatherFragment).requireView()

    /**
     * Keeps polling while the text view is missing or empty, and returns the first non-empty
     * reading, such as "24º".
     */
    private fun NavigationActivity.temperature() =
        until { weatherView().findViewById<TextView>(R.id.tv_temperature)?.text?.toString()?.takeIf { it.isNotEmpty() } }

    @Test
    fun withLocationAllowedTheForecastIsForTheDevicesPlace() {
        // The first description ends in ". " and the second has no leading space. The dialog text
        // asserted below therefore shows the descriptions joined with nothing added between them.
        answer("v1/weather?latitude=41.25&longitude=-95.93", weather(24, """{"description":"Winter Storm Warning. "},{"description":"Wind Chill Advisory."}"""))
        val activity = openWeather(granted = true)

        assertEquals("24º", activity.temperature())
        // The last request must carry the fake fix, proving the coordinate answer and not the
        // default one was used.
        assertEquals("/v1/weather?latitude=41.25&longitude=-95.93", requests.last().path)
        val view = activity.weatherView()
        // The hourly list starts on the single hourly entry, whose time is "1 PM".
        assertEquals("1 PM", view.findViewById<RecyclerView>(R.id.rv_forecasts).row(0).findViewById<TextView>(R.id.tv_time).text)
        val banner = view.findViewById<View>(R.id.view_severe_banner)
        assertEquals(View.VISIBLE, banner.visibility)
        banner.performClick()
        assertEquals("Winter Storm Warning. Wind Chill Advisory.", (ShadowDialog.getLatestDialog() as MaterialDialog).contentView!!.text.toString())
    }

    @Test
    fun withLocationDeniedTheDefaultForecastShowsWithThePrompt() {
        // On denial the app falls back to the default answer: 68º, no query, a toast naming the
        // default place, and a prompt to turn on location.
        val activity = openWeather(granted = false)

        assertEquals("68º", activity.temperature())
        assertEquals("/v1/weather", requests.last().path)
        assertEquals("Default Location: Dallas, TX", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().any { (it as MaterialDialog).contentView?.text?.toString() == "Would you like to turn on location services?" })
        // The default answer's severe array is empty, so the banner stays hidden.
        assertEquals(View.GONE, activity.weatherView().findViewById<View>(R.id.view_severe_banner).visibility)
    }

    @Test
    fun aForecastThatArrivesWhileTheAppIsAwayShowsOnReturn() {
        val activity = openWeather(granted = false)
        // Pausing the last controller and waiting for a sticky WeatherEvent makes the forecast
        // arrive while the screen is away. Resuming must then show it.
        val screen = controllers.last().pause()
        until { getStickyEvent(WeatherEvent::class.java) }

        screen.resume()

        assertEquals("68º", activity.temperature())
    }

    @Test
    fun theDailyTabListsDays() {
        val activity = openWeather(granted = false)
        // Called only to wait until the forecast has loaded before switching tabs.
        activity.temperature()
        val view = activity.weatherView()
        // The hourly and daily tabs sit in a child fragment in frame_container_weather, not in the
        // outer Weather view.
        val forecast = (activity.supportFragmentManager.findFragmentById(R.id.frame_container) as WeatherFragment)
            .childFragmentManager.findFragmentById(R.id.frame_container_weather)!!

        // Tab index 1 of the child fragment's tabs switches the shared list to daily rows. Row 1
        // is the second daily entry, "Friday".
        forecast.requireView().findViewById<TabLayout>(R.id.navigation).getTabAt(1)!!.select()

        val list = view.findViewById<RecyclerView>(R.id.rv_forecasts)
        assertTrue(list.adapter is DailyForecastAdapter)
        assertEquals("Friday", list.row(1).findViewById<TextView>(R.id.tv_day).text)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.view_day_forecast_header).visibility)
    }

    @Test
    fun theRadarLoadsWithTheDevicesCoordinatesAndTheBearerToken() {
        answer("v1/weather?latitude=41.25&longitude=-95.93", weather(24, ""))
        // The token is stored before launch, so the radar load can carry it as a Bearer header.
        AppPreferenceHelper.setAccessToken("token-1")
        val activity = openWeather(granted = true)
        activity.temperature()

        (activity.weatherView().findViewById<TabLayout>(R.id.navigation)).getTabAt(1)!!.select()

        // The radar WebView may not exist until the tab has switched, so this waits for a shadow
        // that has recorded a load.
        val radar = until { activity.weatherView().findViewById<WebView>(R.id.wv_radar)?.let { shadowOf(it) }?.takeIf { it.lastLoadedUrl != null } }
        // The lat and lng parameters repeat the fake GPS fix set in openWeather.
        assertEquals("https://radar-service.example/radar?lat=41.25&lng=-95.93", radar.lastLoadedUrl)
        assertEquals("Bearer token-1", radar.lastAdditionalHttpHeaders["Authorization"])
    }

    @Test
    fun withoutLocationTheRadarLoadsWithoutCoordinates() {
        val activity = openWeather(granted = false)
        activity.temperature()

        (activity.weatherView().findViewById<TabLayout>(R.id.navigation)).getTabAt(1)!!.select()

        val radar = until { activity.weatherView().findViewById<WebView>(R.id.wv_radar)?.let { shadowOf(it) }?.takeIf { it.lastLoadedUrl != null } }
        // Without a fix the radar URL carries no query at all.
        assertEquals("https://radar-service.example/radar", radar.lastLoadedUrl)
    }
}
