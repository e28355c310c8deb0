/*
 * Hosts the radar WebView and implements the radar view contract for its presenter. Dependencies
 * are injected in onAttach, and the presenter is started once the view exists. The presenter later
 * calls setRadar with a URL, which is loaded with a bearer token header read from stored
 * preferences.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.data.prefs.AppPreferenceHelper
import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment
import dagger.android.support.AndroidSupportInjection
import java.util.HashMap

class RadarFragment : BaseFragment<RadarPresenter>(), IRadarView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendPageHit("Radar")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_radar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun onAttach(context: Context) {
        // Dagger injection runs before super.onAttach, as dagger-android expects for fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun setRadar(url: String) {

        // This requires the fragment's view to exist, because the non-null assertions throw
        // otherwise. JavaScript is enabled before the page is loaded.
        view?.findViewById<WebView>(R.id.wv_radar)!!.setWebViewClient(WebViewClient())
        view?.findViewById<WebView>(R.id.wv_radar)!!.getSettings().setJavaScriptEnabled(true)
        val headers = HashMap<String,String>();
        // The stored access token is sent as a bearer Authorization header with the page load.
        headers.put("Authorization","Bearer ${AppPreferenceHelper.getAccessToken()}")
        view?.findViewById<WebView>(R.id.wv_radar)!!.loadUrl(url, headers);
    }

    companion object {
        private val RADAR_KEY = "key"

        /**
         * The message is passed through fragment arguments, so it is restored if the system
         * recreates the fragment.
         */
        fun newInstance(message: String): RadarFragment {
            val fragment = RadarFragment()
            val bundle = Bundle()
            bundle.putString(RADAR_KEY, message)
            fragment.arguments = bundle
            return fragment
        }
    }
}
