/*
 * Abstract Application that gives Dagger's Android injection the dispatching injectors for
 * activities, support fragments, services and broadcast receivers. A subclass must inject itself
 * into the four fields before any component asks for an injector. The four overrides only return
 * the injected fields.
 */
package com.fenbenor.beefmarketcentralphone

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import dagger.android.HasServiceInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * base application which implements method for injecting service, receiver, activity and fragment
 */
abstract class BaseDaggerApplication: Application(), HasSupportFragmentInjector, HasActivityInjector,
    HasServiceInjector, HasBroadcastReceiverInjector {

    /**
     * Filled by a subclass's component through field injection. Because these fields are lateinit,
     * reading any of them before that injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var activityInjector: DispatchingAndroidInjector<Activity>
    @Inject lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var broadcastReceiverInjector: DispatchingAndroidInjector<BroadcastReceiver>
    @Inject lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    override fun activityInjector() = activityInjector
    override fun supportFragmentInjector() = supportFragmentInjector
    override fun broadcastReceiverInjector() = broadcastReceiverInjector
    override fun serviceInjector() = serviceInjector
}
