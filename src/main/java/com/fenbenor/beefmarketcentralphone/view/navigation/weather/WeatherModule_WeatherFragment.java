/*
 * Dagger module that attaches WeatherFragment to a fragment-scoped subcomponent, so the
 * dagger.android injector can find it by the fragment's class.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather;

import androidx.fragment.app.Fragment;

import com.fenbenor.beefmarketcentralphone.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WeatherModule_WeatherFragment.WeatherFragmentSubcomponent.class
)
public abstract class WeatherModule_WeatherFragment {
  private WeatherModule_WeatherFragment() {}

  /**
   * Places this subcomponent's builder in the multibound factory map keyed by the WeatherFragment
   * class, where injection looks it up at run time.
   */
  @Binds
  @IntoMap
  @FragmentKey(WeatherFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      WeatherFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface WeatherFragmentSubcomponent extends AndroidInjector<WeatherFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WeatherFragment> {}
  }
}
