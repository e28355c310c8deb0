/*
 * Screen that shows one report or news article as HTML in a WebView, with an ad banner below it.
 * Its three arguments are stored in a Bundle by newInstance and read back lazily. They are passed
 * to WebPresenter.start once the view exists. The presenter later calls updateView with the built
 * page. Dagger injects the presenter in onAttach, before any of this runs.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.fragment_web.*

class WebFragment : BaseFragment<WebPresenter>(), IWebView {

    private val category by lazy { arguments?.getString("category") }
    private val typeID by lazy { arguments?.getInt("typeID") }
    private val reportID by lazy { arguments?.getInt("reportID") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendPageHit("Web")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the report request and progress display, then configures the WebView; the HTML
        // only arrives later through updateView.
        presenter.start(category!!, typeID!!, reportID!!)
        wv_article.settings.javaScriptEnabled = true
        wv_article.settings.builtInZoomControls = true
        // Makes the banner visible only after an ad has actually loaded.
        av_banner.adListener = object : AdListener() {
            override fun onAdLoaded() {
                av_banner.visibility = View.VISIBLE
                super.onAdLoaded()
            }
        }
        av_banner.loadAd(
            PublisherAdRequest.Builder().run {
                addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                addTestDevice("03FF4AEDA85EB50A61DFA6FF1E456673")
                build()
            }
        )
    }

    override fun onAttach(context: Context) {
        // Injection must happen before super.onAttach so the presenter exists by the time
        // onViewCreated calls it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun updateView(html: String) {
        // The page is passed as data, so any image in it loads from the src URL it names.
        wv_article.loadData(html, "text/html", "UTF-8")
    }

    companion object {
        /**
         * The Bundle keys here must match the ones the lazy fields read, or those fields end up
         * null.
         */
        fun newInstance(category: String, typeID: Int, reportID: Int): WebFragment {
            return WebFragment().apply {
                val bundle = Bundle()
                bundle.putString("category", category)
                bundle.putInt("typeID", typeID)
                bundle.putInt("reportID", reportID)
                arguments = bundle
            }
        }
    }
}
