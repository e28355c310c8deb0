/*
 * Presenter base that receives events only between onResume and onPause and saves and restores its
 * state through StateSaver; subclasses supply onFinish and may override retry, which does nothing
 * by default.
 */
package com.fenbenor.beefmarketcentralphone.mvp

import android.os.Bundle
import com.evernote.android.state.StateSaver
import com.fenbenor.beefmarketcentralphone.utils.registerForEvents
import com.fenbenor.beefmarketcentralphone.utils.unregisterForEvents

abstract class BasePresenter() {

    abstract fun onFinish()

    open fun onResume() {
        registerForEvents(this)
    }

    open fun onPause() {
        unregisterForEvents(this)
    }

    open fun retry() {

    }

    open fun saveInstanceState(outState: Bundle) {
        StateSaver.saveInstanceState(this, outState)
    }

    open fun restoreInstanceState(savedInstanceState: Bundle) {
        StateSaver.restoreInstanceState(this, savedInstanceState)
    }
}
