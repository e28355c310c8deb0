/*
 * Base activity that gives each screen a shared progress dialog, toasts, error dialogs, fragment
 * navigation into R.id.frame_container and a permission-request flow. A permission request stores
 * its callback in the companion object and calls ActivityCompat.requestPermissions with
 * baseRequestCode. onRequestPermissionsResult then sorts the answers into a PermissionResult and
 * invokes that callback. The activity registers for events in onResume and unregisters in onPause,
 * so only a resumed instance handles a LogoutEvent. That event clears the access token and
 * restarts the task at NavigationActivity.
 */
package com.fenbenor.beefmarketcentralphone.mvp

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.fenbenor.beefmarketcentralphone.BeefMarketCentralApp
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.data.prefs.AppPreferenceHelper
import com.fenbenor.beefmarketcentralphone.model.event.LogoutEvent
import com.fenbenor.beefmarketcentralphone.utils.registerForEvents
import com.fenbenor.beefmarketcentralphone.utils.unregisterForEvents
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity() : DaggerAppCompatActivity(), IBaseView {

    companion object {
        /**
         * Request code used for every permission request made here; results that carry any other
         * code are passed to super and otherwise ignored.
         */
        const val baseRequestCode = 12
        /**
         * Lives in the companion object, so one pending callback is shared by all instances and
         * survives recreation of the activity; a new request overwrites it, and it is cleared only
         * when a finishing activity is destroyed.
         */
        var permissionsResultCallback: ((result: PermissionResult) -> Unit)? = null
    }

    @Inject
    protected lateinit var app: Application

    /**
     * Kept as a Lazy so hideProgress can check isInitialized instead of building a dialog just to
     * dismiss it.
     */
    private val progressDialogLazy: Lazy<MaterialDialog> =
            lazy { MaterialDialog.Builder(this).progress(true, 0).build() }

    private val progressDialog: MaterialDialog by progressDialogLazy

    override fun onResume() {
        super.onResume()
        registerForEvents(this)
    }

    override fun onPause() {
        hideProgress()
        unregisterForEvents(this)
        super.onPause()
    }

    override fun onDestroy() {
        hideProgress()
        super.onDestroy()
        if (isFinishing) {
            permissionsResultCallback = null
        }
    }

    override fun onBackPressed() {
        // With an empty back stack the activity closes; otherwise only the top fragment
        // transaction is undone.
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == baseRequestCode) {
            val result = PermissionResult()
            for (i in permissions.indices) {
                when (grantResults[i]) {
                    PackageManager.PERMISSION_GRANTED ->
                        result.acceptedPermissions.add(permissions[i])
                    PackageManager.PERMISSION_DENIED -> {
                        // A denied permission for which the platform no longer offers a rationale
                        // is filed as forever denied; for example grants [GRANTED, DENIED] with no
                        // rationale for the second give accepted [p0] and forever denied [p1].
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            result.foreverDeniedPermissions.add(permissions[i])
                        } else {
                            result.deniedPermissions.add(permissions[i])
                        }
                    }
                }
            }
            permissionsResultCallback?.invoke(result)
        }
    }

    override fun navBack() {
        onBackPressed()
    }

    override fun navFragment(fragment: Fragment, addToBackStack: Boolean) {
        // The first fragment is added without a back stack entry whatever addToBackStack says, so
        // back from it finishes the activity; later fragments replace it and are pushed only if
        // asked.
        if (supportFragmentManager.findFragmentById(R.id.frame_container) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.frame_container, fragment).commit()
        } else {
            val transaction = supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, fragment)
            if (addToBackStack) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        }
    }

    override fun showProgress(content: String?) {
        if (content == null) progressDialog.setContent(R.string.progress_loading) else progressDialog.setContent(content)
        progressDialog.show()
    }

    override fun hideProgress() {
        if (progressDialogLazy.isInitialized() && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun showSuccess(message: String) {
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }

    override fun showNetworkError(message: String, showRetry: Boolean) {
        val builder = MaterialDialog.Builder(this)
                .title(R.string.dialog_error_title)
                .content(message)
                .positiveText(R.string.dialog_ok)


        builder.show()
    }

    override fun askForPermissions(callback: (result: PermissionResult) -> Unit, permissions: Array<out String>,
                                   requestTitle: String?, requestText: String?) {
        if (requestText.isNullOrEmpty()) {
            requestPermissions(permissions, callback)
        } else {
            // The explanation dialog requests the permissions when it is dismissed, however that
            // happens; a null title falls back to a fixed English heading.
            MaterialDialog.Builder(this).title(requestTitle ?: "We Need To Request Some Permissions")
                    .content(requestText!!)
                    .positiveText("OK")
                    .autoDismiss(true)
                    .dismissListener {
                        requestPermissions(permissions, callback)
                    }
                    .show()
        }
    }

    override fun getShouldShowRequestPermissionRationale(permission: String) =
            ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

    protected fun sendPageHit(pageTitle: String) {
        BeefMarketCentralApp.analytics.setCurrentScreen(this, pageTitle, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        if (event.sessionExpired) {
            Toast.makeText(app, R.string.session_expired, Toast.LENGTH_SHORT).show()
        }
        AppPreferenceHelper.setAccessToken(null)
        val intent = NavigationActivity.newInstance(this)
        // CLEAR_TASK with NEW_TASK removes every activity in the task before NavigationActivity
        // starts, so back cannot return to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun requestPermissions(permissions: Array<out String>, onResult: (result: PermissionResult) -> Unit) {
        // The callback must be stored before the request, because the answer arrives later through
        // onRequestPermissionsResult.
        permissionsResultCallback = onResult
        ActivityCompat.requestPermissions(this, permissions, baseRequestCode)
    }
}
