/*
 * Base fragment that forwards its lifecycle and saved state to an injected presenter. It hands
 * each IBaseView call on to the hosting activity, so progress, dialogs, navigation and permission
 * requests are handled there. The putArgs extension builds a fragment's arguments inline.
 */
package com.fenbenor.beefmarketcentralphone.mvp

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.fenbenor.beefmarketcentralphone.BeefMarketCentralApp
import javax.inject.Inject

abstract class BaseFragment<T : BasePresenter>() : Fragment(), IBaseView {

    @Inject
    protected lateinit var presenter: T

    private val progressDialogLazy: Lazy<MaterialDialog> =
            lazy { MaterialDialog.Builder(requireActivity()).progress(true, 0).build() }

    /**
     * Read again on each call; the host activity must implement IBaseView or the cast throws
     * ClassCastException.
     */
    protected val baseActivity get() = context as IBaseView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is read here when there is saved state, so it has to be injected before
        // onCreate; being lateinit, it throws otherwise.
        if (savedInstanceState != null) {
            presenter.restoreInstanceState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Called on every destroy, including those caused by configuration changes, whereas
        // BaseMVPActivity does so only when finishing.
        presenter.onFinish()
        super.onDestroy()
    }

    override fun showProgress(content: String?) {
        baseActivity.showProgress(content)
    }

    override fun hideProgress() {
        baseActivity.hideProgress()
    }

    override fun showSuccess(message: String) {
        baseActivity.showSuccess(message)
    }

    override fun showNetworkError(message: String, showRetry: Boolean) {
        baseActivity.showNetworkError(message, showRetry)
    }

    override fun navBack() {
        baseActivity.navBack()
    }

    override fun navFragment(fragment: Fragment, addToBackStack: Boolean) {
        baseActivity.navFragment(fragment, addToBackStack)
    }

    override fun askForPermissions(callback: (result: PermissionResult) -> Unit,
                                   permissions: Array<out String>,
                                   requestTitle: String?, requestText: String?) {
        // A copy of the array is passed on, so later changes by the caller do not reach the
        // request.
        baseActivity.askForPermissions(callback, permissions.copyOf(), requestTitle, requestText)
    }

    protected fun sendPageHit(pageTitle: String) {
        BeefMarketCentralApp.analytics.setCurrentScreen(context as Activity, pageTitle, null)
    }

    override fun getShouldShowRequestPermissionRationale(permission: String) =
            shouldShowRequestPermissionRationale(permission)
}

/**
 * Replaces any existing arguments with a new Bundle and returns the same fragment for chaining,
 * e.g. MyFragment().putArgs { putString(key, id) }.
 */
fun <T : Fragment>T.putArgs(argsBuilder: Bundle.() -> Unit) = this.apply {
    arguments = Bundle().apply(argsBuilder)
}
