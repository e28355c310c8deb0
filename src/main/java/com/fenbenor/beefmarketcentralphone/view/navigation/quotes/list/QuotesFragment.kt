/*
 * Shows the quote list screen. It is injected on attach, then starts the presenter and wires a
 * RecyclerView with QuotesAdapter, a banner ad and swipe-to-refresh. The presenter calls setQuotes
 * with the result, and tapping a quote opens ContractQuotesFragment for that quote. hideProgress
 * stops whichever indicator is active: the swipe spinner or the base progress.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse
import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment
import com.fenbenor.beefmarketcentralphone.view.custom.QuoteRowListener
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail.ContractQuotesFragment
import dagger.android.support.AndroidSupportInjection

class QuotesFragment : BaseFragment<QuotesPresenter>(), IQuotesView, QuoteRowListener {
    private lateinit var quotesAdapter: QuotesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendPageHit("Quotes")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quotes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
        quotesAdapter = QuotesAdapter(this)
        view.findViewById<RecyclerView>(
            R.id.rv_quotes
        ).also { rv ->
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = quotesAdapter
        }
        view.findViewById<PublisherAdView>(
            R.id.av_banner
        ).adListener =
            object : AdListener() {
                override fun onAdLoaded() {
                    // The fragment's view is looked up again, null-safely, because the ad may
                    // finish loading after the view is gone; the banner becomes visible only once
                    // an ad has loaded.
                    this@QuotesFragment.view?.findViewById<PublisherAdView>(
                        R.id.av_banner
                    )?.let { adView ->
                        adView.visibility = View.VISIBLE
                    }
                    super.onAdLoaded()
                }
            }
        view.findViewById<PublisherAdView>(
            R.id.av_banner
        )
            .loadAd(
                PublisherAdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("03FF4AEDA85EB50A61DFA6FF1E456673")
                    .build()
            )
        view.findViewById<SwipeRefreshLayout>(
            R.id.swipe_refresh
        ).setOnRefreshListener {
            // The presenter's refresh shows no progress of its own, so the swipe spinner is the
            // only indicator, and hideProgress clears it.
            presenter.refresh()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter and its dependencies exist before
        // the base fragment or later callbacks use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun setQuotes(quotes: List<QuoteResponse>, timestamp: String) {
        val list = mutableListOf<Any>()
        // The timestamp goes first so it becomes row 0, above the quotes; for three quotes the
        // list holds four items.
        list.add(timestamp)
        list.addAll(quotes)
        quotesAdapter.setItems(list)
    }

    override fun onClick(quote: QuoteResponse) {
        navFragment(ContractQuotesFragment.newInstance(quote))
    }

    companion object {
        fun newInstance(): QuotesFragment = QuotesFragment()
    }

    override fun hideProgress() {
        // The fragment view must still exist here. A swipe refresh is ended by clearing
        // isRefreshing, so the base progress is hidden only when no swipe is in progress.
        if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        } else
            super.hideProgress()
    }
}
