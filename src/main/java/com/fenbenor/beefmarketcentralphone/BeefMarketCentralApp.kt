/*
 * Application subclass whose onCreate starts crash reporting, preferences, date-time data, state
 * saving, analytics and ads, then builds the Dagger component and injects itself. It exposes the
 * Application context and the analytics instance through static lateinit fields on its companion
 * object.
 */
package com.fenbenor.beefmarketcentralphone

import android.content.Context
import com.evernote.android.state.StateSaver
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenbenor.beefmarketcentralphone.data.prefs.AppPreferenceHelper
import com.fenbenor.beefmarketcentralphone.di.DaggerAppComponent
import com.jakewharton.threetenabp.AndroidThreeTen
import com.rollbar.android.Rollbar
import org.greenrobot.eventbus.EventBus

class BeefMarketCentralApp : BaseDaggerApplication() {



    override fun onCreate() {
        super.onCreate()

        // Set first because the Rollbar, analytics and ads calls below read this static context.
        context = this

        appInitialize(this)

        val rollbarApiKey = context.getString(R.string.rollbar_key)
        // The environment argument formats to production_release.
        Rollbar.init(context, rollbarApiKey, String.format("%s_%s", "production", "release"))


        AppPreferenceHelper.initialize(this)
        AndroidThreeTen.init(this)
        StateSaver.setEnabledForAllActivitiesAndSupportFragments(this, true)
        analytics = FirebaseAnalytics.getInstance(context)
        MobileAds.initialize(context)

        // Runs last, so the injector fields from BaseDaggerApplication stay unset until every
        // library above has started. Calling rebuild again creates a new component and injects
        // this application again.
        rebuild()

    }


    /**
     * rebuild the dagger component and inject this application
     */
    fun rebuild() = DaggerAppComponent.builder().application(this).build().inject(this)



    companion object {
        // Runs once, when the companion object is first used. onCreate triggers that by assigning
        // context, so the indexed default EventBus is installed during startup.
        init {
            // Subscribers are looked up in the generated index instead of by reflection.
            EventBus.builder().addIndex(MyEventBusIndex()).installDefaultEventBus()
        }

        lateinit var context: Context

        lateinit var analytics: FirebaseAnalytics
    }

}
