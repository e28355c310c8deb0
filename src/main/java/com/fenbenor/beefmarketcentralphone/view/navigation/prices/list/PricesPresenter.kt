package com.fenbenor.beefmarketcentralphone.view.navigation.prices.list

import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
import com.fenbenor.beefmarketcentralphone.utils.removeStickyEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PricesPresenter @Inject constructor(private val view: IPricesView) : BasePresenter() {

    fun start() {

    }

    override fun retry() {

    }

    override fun onFinish() {

    }

    /**
     * Accepts any sticky event on the main thread and removes it by class so it is not delivered
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        removeStickyEvent(event.javaClass)
        view.hideProgress()
    }
}
