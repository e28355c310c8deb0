/*
 * Tells Dagger's Android support how to inject ContractQuotesFragment. The module declares a
 * fragment-scoped subcomponent for that fragment and binds the subcomponent's builder into the
 * factory map under the key ContractQuotesFragment.class.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail;

import androidx.fragment.app.Fragment;

import com.fenbenor.beefmarketcentralphone.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ContractQuotesModule_ContractQuotesFragment.ContractQuotesFragmentSubcomponent.class)
public abstract class ContractQuotesModule_ContractQuotesFragment {
  private ContractQuotesModule_ContractQuotesFragment() {}

  /**
   * The builder parameter becomes the map value, so looking up ContractQuotesFragment.class yields
   * this builder as an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(ContractQuotesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ContractQuotesFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ContractQuotesFragmentSubcomponent
      extends AndroidInjector<ContractQuotesFragment> {
    /**
     * The builder creates one subcomponent per ContractQuotesFragment it injects, and that
     * subcomponent lives under FragmentScope.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContractQuotesFragment> {}
  }
}
