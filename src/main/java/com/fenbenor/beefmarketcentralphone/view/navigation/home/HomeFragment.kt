/*
 * Shows the home screen: a pager of new-feature cards, a pager of cash prices and a list of
 * favorite contracts, each with its own adapter, all filled by the presenter through the IHomeView
 * callbacks. Injection happens in onAttach, and onViewCreated builds every adapter and listener
 * before calling presenter.start(), because the callbacks write into those lateinit adapters. Both
 * pagers store their selected page in fields, so setPrices and setNewFeatures can keep position
 * and breadcrumbs in line after the data changes. Both pagers also turn off swipe-to-refresh while
 * a page swipe is in progress, and row actions and card dismissals go back to the presenter.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.LabeledContractQuote
import com.fenbenor.beefmarketcentralphone.model.NewFeature
import com.fenbenor.beefmarketcentralphone.model.response.PriceDetails
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse
import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment
import com.fenbenor.beefmarketcentralphone.utils.IntentUtils
import com.fenbenor.beefmarketcentralphone.view.custom.INewFeatureViewListener
import com.fenbenor.beefmarketcentralphone.view.custom.OverviewPriceViewListener
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationActivity
import com.mm.extensions.gone
import com.mm.extensions.visible
import com.allelor.breadcrumbs.MMBreadcrumbs
import dagger.android.support.AndroidSupportInjection

class HomeFragment : BaseFragment<HomePresenter>(), IHomeView, OverviewPriceViewListener, INewFeatureViewListener {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private lateinit var pricesAdapter: PricesAdapter
    private lateinit var favoritesAdapter: FavoritesAdapter
    private lateinit var newFeaturesAdapter: NewFeaturesAdapter
    /**
     * Index of the cash-price page last selected, which setPrices restores after each reload.
     */
    private var lastQuotePage: Int = 0
    /**
     * Index of the new-feature page last selected, which setNewFeatures compares with the new list
     * size.
     */
    private var lastNewFeaturePage: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate, so the hit fires once per fragment instance rather than each time
        // the view is rebuilt.
        sendPageHit("Home")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialize new features adapter and page listener

        newFeaturesAdapter = NewFeaturesAdapter(requireContext(), this)
        requireView().findViewById<ViewPager>(R.id.vp_new_features).adapter = newFeaturesAdapter
        setupNewFeaturesPageListener()

        // initialize prices adapter and page listener

        pricesAdapter = PricesAdapter(requireContext(), this)
        requireView().findViewById<ViewPager>(R.id.vp_cash_prices).adapter = pricesAdapter
        setupPricesPageListener()

        // initialize favorites adapter

        favoritesAdapter = FavoritesAdapter(presenter)
        // The adapter above takes the presenter as its row listener, so row actions reach the
        // presenter, and a LinearLayoutManager stacks the rows vertically.
        requireView().findViewById<RecyclerView>(R.id.rv_favorites).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_favorites).adapter = favoritesAdapter

        // refresh and banner actions

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            // A pull-to-refresh asks the presenter to reload, and hideProgress later stops the
            // spinner.
            presenter.refresh()
        }

        requireView().findViewById<Button>(R.id.btn_banner_watch).setOnClickListener {
            // Opens a fixed website address through an intent built by IntentUtils.
            requireContext().startActivity(IntentUtils.openWebsite("https://www.youtube.com/channel/UCexampleChannelId000000/videos"))
        }

        // This call comes last, once every adapter exists, because the presenter's callbacks write
        // into them.
        presenter.start()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is in place for every later
        // lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun setPrices(prices: List<PriceDetails>) {
        requireView().findViewById<MMBreadcrumbs>(R.id.vg_cash_prices_crumbs).setCrumbCount(prices.size)
        pricesAdapter.setDataItems(prices)
        // Puts the pager and crumb back on the page last chosen. For example, if the user was on
        // page 1 and a refresh replaces the prices, both return to index 1.
        requireView().findViewById<ViewPager>(R.id.vp_cash_prices).currentItem = lastQuotePage
        requireView().findViewById<MMBreadcrumbs>(R.id.vg_cash_prices_crumbs).setCurrentCrumb(lastQuotePage)
    }

    override fun setNewFeatures(newFeatures: List<NewFeature>) {
        // When the stored index equals the new size, that page no longer exists, so the crumb
        // steps back one. For example, on page 2 of three cards, dismissing one leaves two, 2 ==
        // 2, and the crumb moves to 1.
        if (lastNewFeaturePage == newFeatures.size) {
            requireView().findViewById<MMBreadcrumbs>(R.id.vg_new_features_crumbs).previousCrumb()
        }

        requireView().findViewById<MMBreadcrumbs>(R.id.vg_new_features_crumbs).setCrumbCount(newFeatures.size)
        newFeaturesAdapter.setDataItems(newFeatures)
    }

    override fun showNewFeaturesViews() {
        // The feature pager and its crumbs are always shown or hidden together, and hiding uses
        // GONE so they take up no space.
        requireView().findViewById<MMBreadcrumbs>(R.id.vg_new_features_crumbs).visibility = View.VISIBLE
        requireView().findViewById<ViewPager>(R.id.vp_new_features).visibility = View.VISIBLE
    }

    override fun setFavorites(labeledContractQuotes: List<LabeledContractQuote>) {
        favoritesAdapter.setDataItems(labeledContractQuotes)
        // The data is set first, then the presenter decides whether to call showNoFavoritesState
        // or hideNoFavoritesState.
        presenter.checkEmptyFavoritesState()
    }

    override fun showNoFavoritesState() {
        // The empty state shows the message and image and hides the header's last and change
        // columns; hideNoFavoritesState reverses each of these.
        requireView().findViewById<View>(R.id.tv_empty).visible()
        requireView().findViewById<View>(R.id.iv_empty).visible()
        requireView().findViewById<View>(R.id.contracts_header).findViewById<TextView>(R.id.tv_last).gone()
        requireView().findViewById<View>(R.id.contracts_header).findViewById<TextView>(R.id.tv_change).gone()
    }

    override fun hideNoFavoritesState() {
        requireView().findViewById<View>(R.id.tv_empty).gone()
        requireView().findViewById<View>(R.id.iv_empty).gone()
        requireView().findViewById<View>(R.id.contracts_header).findViewById<TextView>(R.id.tv_last).visible()
        requireView().findViewById<View>(R.id.contracts_header).findViewById<TextView>(R.id.tv_change).visible()
    }

    override fun hideNewFeaturesViews() {
        requireView().findViewById<MMBreadcrumbs>(R.id.vg_new_features_crumbs).visibility = View.GONE
        requireView().findViewById<ViewPager>(R.id.vp_new_features).visibility = View.GONE
    }

    /**
     * The host activity must be a NavigationActivity, otherwise the cast throws.
     */
    override fun toPrices(category: String) {
        (activity as NavigationActivity).navigateToPrices(category)
    }

    override fun hideProgress() {
        // A pull-to-refresh spinner is only stopped here; the base progress indicator is hidden
        // only when no refresh is running.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        } else {
            super.hideProgress()
        }
    }

    override fun onDismissNewFeature(newFeature: NewFeature) {
        presenter.dismissNewFeature(newFeature)
    }

    override fun removeFavorite(labeledContractQuote: LabeledContractQuote) {
        // Asks for confirmation first, and Cancel only closes the dialog, so nothing is removed.
        MaterialDialog.Builder(requireContext())
                .title("Remove Favorite")
                .content("Are you sure you would like to remove this from your favorites?")
                .positiveText("Remove")
                .onPositive {_, _ ->
                    favoritesAdapter.removeItem(labeledContractQuote)

                    // The adapter row is removed first, then the presenter drops the quote from
                    // its data and, in a separate call, from persistence.
                    presenter.removeFavorite(labeledContractQuote)
                    presenter.removeFavoriteFromPersistence(labeledContractQuote)
                }
                .negativeText("Cancel")
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    override fun navigateToContractQuoteDetail(labeledContractQuote: LabeledContractQuote, quote: QuoteResponse) {
        (activity as NavigationActivity).navigateToContractQuoteDetail(labeledContractQuote, quote)
    }

    private fun setupNewFeaturesPageListener() {
        // Keeps the crumb in step with the swiped page and records the index that setNewFeatures
        // later checks.
        requireView().findViewById<ViewPager>(R.id.vp_new_features).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                // empty
            }

            override fun onPageSelected(thisPage: Int) {
                requireView().findViewById<MMBreadcrumbs>(R.id.vg_new_features_crumbs).setCurrentCrumb(thisPage)
                lastNewFeaturePage = thisPage
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Swipe-to-refresh is off while the pager is dragging or settling and back on at
                // idle, so a horizontal swipe cannot start a refresh. The view is read nullably,
                // so nothing happens when no view exists.
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.let {
                    it.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
                }
            }
        })
    }

    private fun setupPricesPageListener() {
        // Follows the same pattern for cash prices, and the recorded index is the one setPrices
        // restores.
        requireView().findViewById<ViewPager>(R.id.vp_cash_prices).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                // empty
            }

            override fun onPageSelected(thisPage: Int) {
                requireView().findViewById<MMBreadcrumbs>(R.id.vg_cash_prices_crumbs).setCurrentCrumb(thisPage)
                lastQuotePage = thisPage
            }

            override fun onPageScrollStateChanged(state: Int) {
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.let {
                    it.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
                }
            }
        })
    }
}
