/*
 * Declares how ReportsNewsFragment is injected through Dagger's Android support. A fragment-scoped
 * subcomponent injects the fragment, and its builder is bound into the injector-factory map under
 * ReportsNewsFragment.class.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews;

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
        ReportsNewsModule_ReportsNewsFragment.ReportsNewsFragmentSubcomponent.class)
public abstract class ReportsNewsModule_ReportsNewsFragment {
  private ReportsNewsModule_ReportsNewsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ReportsNewsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ReportsNewsFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ReportsNewsFragmentSubcomponent extends AndroidInjector<ReportsNewsFragment> {
    /**
     * The builder creates the subcomponent that injects one ReportsNewsFragment, tied to
     * FragmentScope.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportsNewsFragment> {}
  }
}
