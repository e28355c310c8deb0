package com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail;

import androidx.fragment.app.Fragment;

import com.fenbenor.beefmarketcentralphone.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link PriceFragment}.
 */
@dagger.Module(subcomponents = PriceModule_PriceFragment.PriceFragmentSubcomponent.class)
public abstract class PriceModule_PriceFragment {

	/**
	 * Never instantiated, because the module carries only abstract binding declarations.
	 */
	private PriceModule_PriceFragment() {}

	/**
	 * Subcomponent whose injector is applied to {@link PriceFragment}.
	 */
	@FragmentScope
	@Subcomponent
	public interface PriceFragmentSubcomponent extends AndroidInjector<PriceFragment> {

		/**
		 * Fragment-scoped bindings are shared inside one PriceFragment's subcomponent. The builder
		 * receives that fragment and is added to the androidx Fragment injector map below.
		 */
		@Subcomponent.Builder
		public abstract class Builder extends AndroidInjector.Builder<PriceFragment> {}
	}

	/** Declares the binding of the {@link AndroidInjector.Factory} implementation. */
	@Binds
	@IntoMap
	@FragmentKey(PriceFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
			PriceFragmentSubcomponent.Builder builder);
}
