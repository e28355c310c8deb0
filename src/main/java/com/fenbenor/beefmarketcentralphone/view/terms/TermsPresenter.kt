package com.fenbenor.beefmarketcentralphone.view.terms

import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
import com.fenbenor.beefmarketcentralphone.utils.removeStickyEvent

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  Presenter class for Terms and Definitions activity
 */
class TermsPresenter @Inject constructor(private val view: ITermsView) : BasePresenter() {

    /**
     * Taking Any means every event type is delivered here, including sticky events posted before
     * subscribing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        // Removing the sticky copy stops the same event being replayed on the next registration.
        removeStickyEvent(event::class.java)
    }

    fun start() {

    }

    override fun onFinish() {

    }

    override fun retry() {
    }
}
