/*
 * Hosts the main screen: the bottom bar swaps in one root fragment per tab, and the public
 * navigate methods push detail screens and hide the bar. The toolbar has two modes. setToolbar
 * shows the title and menu and remembers that title. setBackToolbar shows a back arrow without the
 * menu, and the arrow restores the remembered title. Fragments switch modes by posting sticky
 * SetBackToolbarEvent or SetToolbarEvent, which are handled on the main thread.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.LabeledContractQuote
import com.fenbenor.beefmarketcentralphone.model.event.SetBackToolbarEvent
import com.fenbenor.beefmarketcentralphone.model.event.SetToolbarEvent
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse
import com.fenbenor.beefmarketcentralphone.mvp.BaseActivity
import com.fenbenor.beefmarketcentralphone.utils.removeStickyEvent
import com.fenbenor.beefmarketcentralphone.view.navigation.feedback.FeedbackActivity
import com.fenbenor.beefmarketcentralphone.view.navigation.home.HomeFragment
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail.PriceFragment
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.list.PricesFragment
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail.ContractQuotesFragment
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list.QuotesFragment
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.ReportsNewsFragment
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.WeatherFragment
import com.fenbenor.beefmarketcentralphone.view.terms.TermsActivity
import com.mm.extensions.gone
import com.mm.extensions.visible
import kotlinx.android.synthetic.main.activity_navigation.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NavigationActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Last title set through setToolbar; setBackToolbar leaves it untouched so the back arrow can
     * restore it.
     */
    private var title = "Home"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation)
        navFragment(HomeFragment.newInstance(), false)
        setupBottomNavView()
        initSetupToolbar()
    }

    private fun setupBottomNavView() {
        navigation.setOnNavigationItemSelectedListener(this)
    }

    private fun initSetupToolbar() {
        setToolbar(title)
        // The menu is inflated once here; later toolbar changes only toggle its visibility.
        toolbar.inflateMenu(R.menu.menu_home)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.feedback -> {
                    startActivity(FeedbackActivity.newInstance(this))
                    true
                }
                R.id.terms_and_defs -> {
                    startActivity(TermsActivity.newInstance(this))
                    true
                }
                else -> false
            }
        }
    }

    private fun setToolbar(title: String) {
        this.title = title
        toolbar.title = title
        toolbar.navigationIcon = null
        // setBackToolbar hides this same group 0, so the two methods must agree on it.
        toolbar.menu.setGroupVisible(0, true)
    }

    private fun setBackToolbar(title: String) {
        toolbar.title = title
        toolbar.menu.setGroupVisible(0, false)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // The listener is replaced on every call; on click it goes back, then reapplies the stored
        // title with the menu visible and the arrow cleared.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
            setToolbar(this.title)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The navigate methods hide the bottom bar for detail screens, so every back press makes
        // it visible again, even when it was already shown.
        navigation.visible()
    }

    fun navigateToContractQuoteDetail(labeledContractQuote: LabeledContractQuote, quote: QuoteResponse) {
        navFragment(
            ContractQuotesFragment.newInstance(
                quote,
                labeledContractQuote
            )
        )
        // Recording "Quotes" as the stored title means a later back arrow on this screen returns
        // to it.
        setToolbar("Quotes")
        navigation.gone()
    }

    fun navigateToPrices(category: String) {
        navFragment(PriceFragment.newInstance(category))
        navigation.gone()
    }

    /**
     * Sticky delivery hands over an event posted before this activity subscribed; main-thread mode
     * is needed because the handler touches toolbar views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSetBackToolbarEvent(event: SetBackToolbarEvent) {
        removeStickyEvent(event.javaClass)
        setBackToolbar(event.title)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSetToolbarEvent(event: SetToolbarEvent) {
        // Only the event's class is used; the title reapplied is the stored one.
        removeStickyEvent(event.javaClass)
        setToolbar(title)
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears the whole back stack, so
        // detail screens from the previous tab cannot return on Back.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        when (menuItem.itemId) {
            R.id.nav_home -> {
                navFragment(HomeFragment.newInstance(), false)
                setToolbar("Home")
            }
            R.id.nav_prices -> {
                navFragment(PricesFragment.newInstance(), false)
                setToolbar("Market Cash Prices")
            }
            R.id.nav_quotes -> {
                navFragment(QuotesFragment.newInstance(), false)
                setToolbar("Quotes")
            }
            R.id.nav_reports -> {
                navFragment(ReportsNewsFragment.newInstance(), false)
                setToolbar("News & Reports")
            }
            R.id.nav_weather -> {
                navFragment(WeatherFragment.newInstance(), false)
                setToolbar("Weather")
            }
        }
        // Returning true marks the tapped item as selected. For an id not matched above, the only
        // effect is the cleared back stack.
        return true
    }

    companion object {
        /**
         * Callers start the activity with this Intent, which carries no extras.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, NavigationActivity::class.java)
        }
    }
}
