/*
 * Shows one price list in a RecyclerView inside a pull-to-refresh layout, chosen by a type string
 * stored in the fragment arguments. The fragment passes that type to the injected PricePresenter
 * when the view is created and again on each swipe. The presenter answers through setPrices and
 * updateTimeStamp, which feed PricesAdapter and the last-update label.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.PriceResponse
import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_price.*

class PriceFragment : BaseFragment<PricePresenter>(), IPriceView {

    // Read once from the arguments. requireArguments throws if the fragment was built without a
    // bundle, so create it through newInstance.
    val type: String? by lazy {
        requireArguments().getString("type")
    }

    private lateinit var pricesAdapter: PricesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendPageHit("Price")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_price, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion fails if the arguments hold no type string.
        presenter.start(type!!)
        setupView()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter is set before onViewCreated and the
        // refresh listener use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun setupView() {
        var tempType = type
        // NFCB is expanded to its full name only for the description lookup. The presenter gets
        // the raw type and does the same mapping itself.
        if (type == "NFCB") {
            tempType = "National Feeder Cattle Board"
        }
        pricesAdapter = PricesAdapter()

        rv_prices.layoutManager = LinearLayoutManager(context)
        rv_prices.adapter = pricesAdapter

        // A type not listed here, such as Stockers, shows the else description.
        tv_info.text = when (tempType) {
            "Top 25" -> "Top 25 largest steer and heifer strings sold today"
            "Heifers" -> "Top 25 largest heifer strings sold today"
            "Steers" -> "Top 25 largest steer strings sold today"
            "National Feeder Cattle Board" -> "Steers, 700-899 lbs, Over 100 head traded"
            "Calves" -> "Top 25 steers and heifers under 500 lbs sold in last 24 hours"
            "Cattle" -> "Top 25 steers and heifers over 800 lbs sold in last 24 hours"
            "Hot 100" -> "Sales from the past 7 days with at least 100 head"
            "Real Time Index +" -> "Last 25 steer sales over 5 head between 700-899 lbs"
            else -> "Top 25 steers and heifers 400-800 lbs sold in last 24 hours"
        }

        // A refresh sends the raw type again, and no progress indicator is shown besides the swipe
        // spinner.
        swipe_refresh.setOnRefreshListener {
            presenter.refresh(type!!)
        }
    }

    override fun setPrices(data: PriceResponse) {
        pricesAdapter.setDataItems(data)
    }

    override fun hideProgress() {
        // During a swipe refresh only the layout's own spinner is showing, so that spinner is
        // stopped instead of the base progress indicator.
        if (swipe_refresh.isRefreshing) {
            swipe_refresh.isRefreshing = false
        } else {
            super.hideProgress()
        }
    }

    override fun updateTimeStamp(timestamp: String) {
        // The timestamp comes preformatted from the presenter, so the label reads, for example,
        // Updated 03/07 2:05 PM.
        tv_last_update.text = "Updated $timestamp"
    }

    companion object {
        /**
         * The "type" key written here is the key the lazy type property reads.
         */
        fun newInstance(type: String): PriceFragment {
            return PriceFragment().also {
                it.arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

}
