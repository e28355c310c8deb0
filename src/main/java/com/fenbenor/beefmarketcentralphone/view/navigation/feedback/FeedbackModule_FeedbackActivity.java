package com.fenbenor.beefmarketcentralphone.view.navigation.feedback;

import android.app.Activity;

import com.fenbenor.beefmarketcentralphone.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link FeedbackActivity}.
 */
@dagger.Module(subcomponents = FeedbackModule_FeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class FeedbackModule_FeedbackActivity {

	/**
	 * Never instantiated, because the module only carries abstract binding declarations.
	 */
	private FeedbackModule_FeedbackActivity() {}

	/**
	 * Subcomponent whose injector is applied to {@link FeedbackActivity}.
	 */
	@ActivityScope
	@Subcomponent
	public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {

		/**
		 * Scoped bindings are shared within one subcomponent, and each injected FeedbackActivity
		 * gets its own subcomponent. The builder is exposed to the Activity injector map below.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {
		}
	}

	/** Declares the binding of the {@link AndroidInjector.Factory} implementation. */
	@Binds
	@IntoMap
	@ActivityKey(FeedbackActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
			FeedbackActivitySubcomponent.Builder builder);
}
