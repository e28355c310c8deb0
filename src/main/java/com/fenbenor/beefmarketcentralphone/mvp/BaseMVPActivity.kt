/*
 * Activity base that adds an injected presenter to BaseActivity and forwards lifecycle and saved
 * state to it. It also adds a Retry button to the network error dialog that calls
 * presenter.retry().
 */
package com.fenbenor.beefmarketcentralphone.mvp

import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.fenbenor.beefmarketcentralphone.R
import javax.inject.Inject

abstract class BaseMVPActivity<T : BasePresenter>() : BaseActivity() {

    @Inject
    protected lateinit var presenter: T

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs the dagger injection, so the presenter is already set when
        // restoreInstanceState is called.
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            presenter.restoreInstanceState(savedInstanceState)
        }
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
        // Only a finishing activity ends the presenter, so recreation after a configuration change
        // does not call onFinish.
        if (isFinishing) {
            presenter.onFinish()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun showNetworkError(message: String, showRetry: Boolean) {
        val builder = MaterialDialog.Builder(this)
                .title(R.string.dialog_error_title)
                .content(message)
                .positiveText(R.string.dialog_ok)
        // Without showRetry the dialog has only the title, message and OK button.
        if (showRetry) {
            builder.neutralText(R.string.dialog_retry)
            builder.onNeutral { _, _ ->
                presenter.retry()
            }
        }

        builder.show()
    }

    private val progressDialogLazy: Lazy<MaterialDialog> =
            lazy { MaterialDialog.Builder(this).progress(true, 0).build() }

    private val progressDialog: MaterialDialog by progressDialogLazy
}
