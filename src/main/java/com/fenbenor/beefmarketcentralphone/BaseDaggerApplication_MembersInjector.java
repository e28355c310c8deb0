/*
 * Copies four Android component injectors from their providers into the fields of a
 * BaseDaggerApplication. injectMembers reads each provider once, in the order activity, support
 * fragment, broadcast receiver, service, and passes each value to a static setter. The setters are
 * public and static so that injectors for subclasses, such as
 * BeefMarketCentralApp_MembersInjector, can fill the same inherited fields without creating an
 * instance of this class. An instance holds only the four providers, which are fixed at
 * construction.
 */
package com.fenbenor.beefmarketcentralphone;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDaggerApplication_MembersInjector implements MembersInjector<BaseDaggerApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  public BaseDaggerApplication_MembersInjector(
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
   * Factory used in place of the constructor. It does no checks, so a null provider fails only
   * later, when injectMembers calls get on it.
   */
  public static MembersInjector<BaseDaggerApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    return new BaseDaggerApplication_MembersInjector(activityInjectorProvider, supportFragmentInjectorProvider, broadcastReceiverInjectorProvider, serviceInjectorProvider);
  }

  /**
   * Each call asks every provider again, so the instance receives whatever each provider yields at
   * that moment. If one provider throws, the fields after it are left unassigned by this call.
   */
  @Override
  public void injectMembers(BaseDaggerApplication instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
  }

  /**
   * Assigns the field directly, so that field on BaseDaggerApplication must stay visible to this
   * package. A null argument is stored as it is.
   */
  public static void injectActivityInjector(BaseDaggerApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectSupportFragmentInjector(BaseDaggerApplication instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectBroadcastReceiverInjector(BaseDaggerApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void injectServiceInjector(BaseDaggerApplication instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }
}
