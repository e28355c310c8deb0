/*
 * Fills the injected fields of a FeedbackActivity for Dagger. Four providers are kept from
 * construction or create(), and injectMembers takes one value from each. The two fragment
 * dispatchers go to the DaggerAppCompatActivity injector, the Application to the BaseActivity
 * injector and the FeedbackPresenter to the BaseMVPActivity injector.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.feedback;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.fenbenor.beefmarketcentralphone.mvp.BaseActivity_MembersInjector;
import com.fenbenor.beefmarketcentralphone.mvp.BaseMVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Application> appProvider;

  /**
   * Source of the presenter set through the BaseMVPActivity injector; its get() is called once per
   * injection.
   */
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Application> appProvider, Provider<FeedbackPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Application> appProvider, Provider<FeedbackPresenter> presenterProvider) {
    // Wraps the providers without reading them, so none of the four values is created before
    // injection.
    return new FeedbackActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Steps run from the furthest supertype's fields down: dispatchers first, then the
    // Application, with the presenter last.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The presenter step is the one this injector adds to what the navigation activity's injector
    // does.
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
