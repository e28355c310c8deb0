/*
 * Holds appInitialize, which the application's onCreate calls with itself before starting the
 * other libraries.
 */
package com.fenbenor.beefmarketcentralphone

import android.app.Application

fun appInitialize(app: Application) {
}
