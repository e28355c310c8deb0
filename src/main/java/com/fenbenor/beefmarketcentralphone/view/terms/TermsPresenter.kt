package com.fenbenor.beefmarketcentralphone.view.terms

import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  Presenter class for Terms and Definitions activity
 */
class TermsPresenter @Inject constructor(private val view: ITermsView) : BasePresenter() {

    /**
     * Taking Any means every event type is delivered here, including sticky events posted before
     * subscribing. Each stays held for the screen that takes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
    }

    fun start() {

    }

    override fun onFinish() {

    }

    override fun retry() {
    }
}
