package com.fenbenor.beefmarketcentralphone.view.navigation.home;

import androidx.fragment.app.Fragment;

import com.fenbenor.beefmarketcentralphone.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link HomeFragment}.
 */
@dagger.Module(subcomponents = HomeModule_HomeFragment.HomeFragmentSubcomponent.class)
public abstract class HomeModule_HomeFragment {

	/**
	 * Never instantiated, because the module holds abstract declarations only.
	 */
	private HomeModule_HomeFragment() {}

	/**
	 * Subcomponent whose injector is applied to {@link HomeFragment}.
	 */
	@FragmentScope
	@Subcomponent
	public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

		/**
		 * Fragment-scoped bindings are shared within one HomeFragment's subcomponent. This builder
		 * goes into the androidx Fragment injector map, not the Activity one.
		 */
		@Subcomponent.Builder
		public abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
	}

	/** Declares the binding of the {@link AndroidInjector.Factory} implementation. */
	@Binds
	@IntoMap
	@FragmentKey(HomeFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
			HomeFragmentSubcomponent.Builder builder);
}
