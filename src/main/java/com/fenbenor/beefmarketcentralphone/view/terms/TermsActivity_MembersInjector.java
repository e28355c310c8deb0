/*
 * Fills a TermsActivity's injected fields from four providers, one per field along its class
 * chain: two fragment injectors for the Dagger activity base, the Application for BaseActivity and
 * the TermsPresenter for BaseMVPActivity. The constructor and create() only store the providers;
 * nothing is resolved until injectMembers runs, and then each provider is queried once.
 */
package com.fenbenor.beefmarketcentralphone.view.terms;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.fenbenor.beefmarketcentralphone.mvp.BaseActivity_MembersInjector;
import com.fenbenor.beefmarketcentralphone.mvp.BaseMVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  // Injector for androidx support fragments hosted by this activity.
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  // Injector for the framework android.app.Fragment type, held separately because it is a
  // different class from the support Fragment.
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Application> appProvider;

  private final Provider<TermsPresenter> presenterProvider;

  public TermsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Application> appProvider, Provider<TermsPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Application> appProvider, Provider<TermsPresenter> presenterProvider) {
    return new TermsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // Base-class fields are set first and the presenter last; each field is written through its
    // own class's static injector method.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
