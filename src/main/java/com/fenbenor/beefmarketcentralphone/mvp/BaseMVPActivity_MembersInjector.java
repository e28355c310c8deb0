/*
 * Fills the injected fields of a BaseMVPActivity in the same order as BaseActivity's injector,
 * then adds the presenter. It repeats the fragment injector steps and reuses
 * BaseActivity_MembersInjector.injectApp, so the same code sets the Application field for both
 * activity kinds. The presenter is resolved last, after the Application is in place, from a
 * provider typed by the activity's BasePresenter subtype.
 */
package com.fenbenor.beefmarketcentralphone.mvp;

import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseMVPActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseMVPActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<Application> appProvider;

  /**
   * This provider is the only one beyond those of BaseActivity's injector, and it is resolved once
   * per injectMembers call.
   */
  private final Provider<T> presenterProvider;

  public BaseMVPActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Application> appProvider,
      Provider<T> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMVPActivity<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Application> appProvider,
      Provider<T> presenterProvider) {
    return new BaseMVPActivity_MembersInjector<T>(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        appProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(BaseMVPActivity<T> instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Reusing the base injector's static method keeps a single place that writes app, so a change
    // to how that field is injected affects both activity types.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter exactly as resolved, with no null check of its own, so the field must
   * stay visible to this package.
   */
  public static <T extends BasePresenter> void injectPresenter(BaseMVPActivity<T> instance, T presenter) {
    instance.presenter = presenter;
  }
}
