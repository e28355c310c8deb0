/*
 * Dagger module giving WebFragment a fragment-scoped subcomponent, so dagger.android can look up
 * the right injector by the fragment's class.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web;

import androidx.fragment.app.Fragment;

import com.fenbenor.beefmarketcentralphone.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WebModule_WebFragment.WebFragmentSubcomponent.class
)
public abstract class WebModule_WebFragment {
  private WebModule_WebFragment() {}

  /**
   * Binds the subcomponent builder into the factory map under the WebFragment class key, the key
   * used when a WebFragment is injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(WebFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      WebFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebFragment> {}
  }
}
