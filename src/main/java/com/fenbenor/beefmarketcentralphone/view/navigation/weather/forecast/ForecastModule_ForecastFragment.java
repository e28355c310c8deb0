/*
 * Registers how ForecastFragment gets injected: the subcomponent's builder is bound into a map
 * keyed by the fragment class, so an Android injector can find the right factory at runtime when
 * that fragment requests injection.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast;

import androidx.fragment.app.Fragment;

import com.fenbenor.beefmarketcentralphone.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ForecastModule_ForecastFragment.ForecastFragmentSubcomponent.class
)
public abstract class ForecastModule_ForecastFragment {
  /**
   * Private because the module is used only for its abstract bindings.
   */
  private ForecastModule_ForecastFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ForecastFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ForecastFragmentSubcomponent.Builder builder);

  /**
   * Bindings marked FragmentScope are shared within one subcomponent, which is built for each
   * injected fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface ForecastFragmentSubcomponent extends AndroidInjector<ForecastFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForecastFragment> {}
  }
}
