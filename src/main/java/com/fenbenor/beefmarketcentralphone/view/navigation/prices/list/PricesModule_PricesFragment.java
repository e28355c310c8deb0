/*
 * Registers how PricesFragment is injected through Dagger's Android support. A fragment-scoped
 * subcomponent does the injecting, and its builder is bound into the map of injector factories
 * under the key PricesFragment.class.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.list;

import androidx.fragment.app.Fragment;

import com.fenbenor.beefmarketcentralphone.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PricesModule_PricesFragment.PricesFragmentSubcomponent.class)
public abstract class PricesModule_PricesFragment {
  /**
   * The private constructor stops anyone from instantiating the module, whose only members are
   * abstract bindings and a nested declaration.
   */
  private PricesModule_PricesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PricesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PricesFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface PricesFragmentSubcomponent extends AndroidInjector<PricesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PricesFragment> {}
  }
}
