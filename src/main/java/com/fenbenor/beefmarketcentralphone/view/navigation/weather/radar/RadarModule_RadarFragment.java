/*
 * Lets RadarFragment be injected at runtime: its subcomponent builder is bound into a map under
 * the fragment's class, and an Android injector uses that map to pick the factory when the
 * fragment asks to be injected.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar;

import androidx.fragment.app.Fragment;

import com.fenbenor.beefmarketcentralphone.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RadarModule_RadarFragment.RadarFragmentSubcomponent.class
)
public abstract class RadarModule_RadarFragment {
  /**
   * Private; the module is only a holder for abstract bindings.
   */
  private RadarModule_RadarFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RadarFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RadarFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope bindings are shared within one subcomponent, created for each injected fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface RadarFragmentSubcomponent extends AndroidInjector<RadarFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RadarFragment> {}
  }
}
