/*
 * Holds each answered permission in one of three lists, filled by BaseActivity.
 */
package com.fenbenor.beefmarketcentralphone.mvp

class PermissionResult() {
    val acceptedPermissions = mutableListOf<String>()
    val deniedPermissions = mutableListOf<String>()
    val foreverDeniedPermissions = mutableListOf<String>()
}
