/*
 * Loads the quote list. start shows progress and requests quotes; refresh requests them without
 * progress. The reply arrives as a sticky QuotesEvent on the main thread: it is removed, progress
 * is hidden, and the quotes go to the view with a timestamp, or an error is shown. retry does
 * nothing.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list

import com.fenbenor.beefmarketcentralphone.data.service.QuotesEvent
import com.fenbenor.beefmarketcentralphone.data.service.QuotesService
import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
import com.fenbenor.beefmarketcentralphone.utils.removeStickyEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class QuotesPresenter
@Inject
constructor(
    private val view: IQuotesView,
    private val service: QuotesService
) : BasePresenter() {

    fun start() {
        view.showProgress()
        service.getQuotes()
    }

    override fun retry() {}

    override fun onFinish() {
        service.cancelCall()
    }

    fun refresh() {
        service.getQuotes()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: QuotesEvent) {
        removeStickyEvent(event::class.java)
        view.hideProgress()
        // A reply marked as success but carrying no data is treated as an error. If errorData is
        // then null, the generic message is shown.
        if (event.isSuccess && event.unwrapped != null) {
            val formattedDate =
                LocalDateTime.now()
                    .format(DateTimeFormatter.ofPattern("MM/dd h:mm a"))
            view.setQuotes(event.unwrapped!!, formattedDate)
        } else {
            view.showNetworkError(event.errorData?.message ?: "An unexpected error has occurred", true)
        }
    }
}
