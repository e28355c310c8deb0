package com.fenbenor.beefmarketcentralphone.view.navigation.prices.list

import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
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
     * Accepts any sticky event on the main thread and leaves it held for the screen that takes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        view.hideProgress()
    }
}
