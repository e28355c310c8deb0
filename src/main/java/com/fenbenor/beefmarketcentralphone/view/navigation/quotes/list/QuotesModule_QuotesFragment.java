/*
 * Registers QuotesFragment with Dagger's Android injection. A fragment-scoped subcomponent
 * performs the injection, and its builder is bound into the injector-factory map under the key
 * QuotesFragment.class.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list;

import androidx.fragment.app.Fragment;

import com.fenbenor.beefmarketcentralphone.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = QuotesModule_QuotesFragment.QuotesFragmentSubcomponent.class)
public abstract class QuotesModule_QuotesFragment {
  private QuotesModule_QuotesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(QuotesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      QuotesFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface QuotesFragmentSubcomponent extends AndroidInjector<QuotesFragment> {
    /**
     * The builder is what the map hands out. Calling it yields the subcomponent that injects a
     * single QuotesFragment under FragmentScope.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuotesFragment> {}
  }
}
