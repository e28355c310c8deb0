// Stand-in for com.google.firebase:firebase-analytics (usage analytics sent to Google). No run
// here may send data off this machine, so it keeps the screens it is given and sends nothing.
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context

class FirebaseAnalytics private constructor() {

    /** The screen names given, latest last. */
    val screens = mutableListOf<String>()

    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        screenName?.let { screens.add(it) }
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
