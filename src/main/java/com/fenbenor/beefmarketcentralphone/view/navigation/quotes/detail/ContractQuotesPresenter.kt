/*
 * Drives the contract quote detail screen. start takes the contract type and date from the first
 * contract quote, shows progress, asks the service for the detail with charts and posts a
 * back-toolbar event with the quote label. The reply arrives later as a sticky
 * QuoteDetailWithChartsEvent on the main thread and is routed to the view as data or as an error.
 * refresh and retry reuse the stored type and date, so start must run first; onFinish cancels the
 * call and restores the plain toolbar.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail

import com.fenbenor.beefmarketcentralphone.data.service.QuoteDetailWithChartsEvent
import com.fenbenor.beefmarketcentralphone.data.service.QuoteDetailWithChartsService
import com.fenbenor.beefmarketcentralphone.model.event.SetBackToolbarEvent
import com.fenbenor.beefmarketcentralphone.model.event.SetToolbarEvent
import com.fenbenor.beefmarketcentralphone.model.response.ContractQuoteWithCharts
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse
import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
import com.fenbenor.beefmarketcentralphone.utils.postEvent
import com.fenbenor.beefmarketcentralphone.utils.removeStickyEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class ContractQuotesPresenter
@Inject
constructor(
    private val view: IContractQuotesView,
    private val service: QuoteDetailWithChartsService
) : BasePresenter() {
    private lateinit var contractType: String
    private lateinit var contractDate: String
    // Set only when a successful reply arrives, so scrolling before then throws because the
    // property is still uninitialized.
    private lateinit var contractQuotes: List<ContractQuoteWithCharts>
    private var scrolled = false

    fun start(quote: QuoteResponse) {
        // first() throws if the quote has no contract quotes.
        contractDate = quote.contractQuotes.first().contractDate
        contractType = quote.contractType
        view.showProgress()
        service.getQuoteDetailWithCharts(contractType, contractDate)
        postEvent(
            SetBackToolbarEvent(
                quote.label
            )
        )
    }

    fun refresh() {
        // Unlike retry, this does not show progress before requesting.
        service.getQuoteDetailWithCharts(contractType, contractDate)
    }

    override fun retry() {
        view.showProgress()
        service.getQuoteDetailWithCharts(contractType, contractDate)
    }

    override fun onFinish() {
        service.cancelCall()
        postEvent(
            SetToolbarEvent(
            )
        )
    }

    // Scrolls to the selected contract quote only the first time it is requested
    fun scrollToSelectedContractQuoteIfRequired() {
        // scrolled stays true for the presenter's lifetime, so later requests do nothing.
        if (scrolled == false) {
            scrolled = true
            view.scrollToSelectedContractQuote(contractQuotes)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveQuoteDetail(event: QuoteDetailWithChartsEvent) {
        // Removed so the same sticky result is not delivered again when a subscriber registers
        // later.
        removeStickyEvent(event::class.java)
        view.hideProgress()
        // On failure the error message is shown, or a generic text when the error or its message
        // is null.
        event.process(
            { response ->
                contractQuotes = response.contracts.contractQuotes
                // The pattern gives the local refresh time, such as 03/07 2:05 PM.
                val formattedDate =
                    LocalDateTime.now()
                        .format(DateTimeFormatter.ofPattern("MM/dd h:mm a"))
                view.updateData(formattedDate, contractQuotes)
            },
            { error ->
                view.showNetworkError(error?.message ?: "An unexpected error has occurred", true)
            }
        )
    }
}
