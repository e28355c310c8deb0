/*
 * Dagger module that gives CategoriesFragment its own fragment-scoped subcomponent, so
 * dagger.android can find that fragment's injector by its class and fill its fields.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category;

import androidx.fragment.app.Fragment;

import com.fenbenor.beefmarketcentralphone.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CategoriesModule_ReportsFragment.CategoriesFragmentSubcomponent.class
)
public abstract class CategoriesModule_ReportsFragment {
  private CategoriesModule_ReportsFragment() {}

  /**
   * Adds the subcomponent builder to the map of injector factories under the CategoriesFragment
   * class key; at run time the fragment's class is the lookup key for this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(CategoriesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CategoriesFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface CategoriesFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoriesFragment> {}
  }
}
