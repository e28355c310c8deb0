/*
 * Fills a BeefMarketCentralApp with the same four dispatching injectors that its
 * BaseDaggerApplication fields hold. It keeps one provider per component kind. injectMembers reads
 * each provider once and passes the value to the static setters of
 * BaseDaggerApplication_MembersInjector, so the fields written are the ones the base type
 * declares. If the set of fields the base type injects changes, this delegation list must change
 * to match.
 */
package com.fenbenor.beefmarketcentralphone;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BeefMarketCentralApp_MembersInjector implements MembersInjector<BeefMarketCentralApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  public BeefMarketCentralApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
  }

  /**
   * Static factory that only wraps the four providers. Nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<BeefMarketCentralApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    return new BeefMarketCentralApp_MembersInjector(activityInjectorProvider, supportFragmentInjectorProvider, broadcastReceiverInjectorProvider, serviceInjectorProvider);
  }

  /**
   * The base setters accept this instance because BeefMarketCentralApp is a BaseDaggerApplication.
   * The calls follow the same order as the base injector: activity, support fragment, broadcast
   * receiver, service.
   */
  @Override
  public void injectMembers(BeefMarketCentralApp instance) {
    BaseDaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseDaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseDaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    BaseDaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
  }
}
