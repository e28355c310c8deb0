/*
 * Contract shared by activities and fragments for common view helpers. Its default arguments call
 * showProgress with null content, put each fragment on the back stack, and ask for permissions
 * with no title or explanation text.
 */
package com.fenbenor.beefmarketcentralphone.mvp

import androidx.fragment.app.Fragment

interface IBaseView {
    fun showProgress(content: String? = null)
    fun hideProgress()
    fun showSuccess(message: String)
    fun showNetworkError(message: String, showRetry: Boolean)
    fun navBack()
    fun navFragment(fragment: Fragment, addToBackStack: Boolean = true)
    fun askForPermissions(callback: (result: PermissionResult) -> Unit, permissions: Array<out String>,
                          requestTitle: String? = null, requestText: String? = null)
    fun getShouldShowRequestPermissionRationale(permission: String): Boolean
}
