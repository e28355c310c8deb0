/*
 * Lets TermsActivity be injected at runtime: its subcomponent builder is bound into a map keyed by
 * the activity class, so an Android injector can look up the matching factory when the activity
 * requests injection.
 */
package com.fenbenor.beefmarketcentralphone.view.terms;

import android.app.Activity;

import com.fenbenor.beefmarketcentralphone.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TermsModule_TermsActivity.TermsActivitySubcomponent.class
)
public abstract class TermsModule_TermsActivity {
  /**
   * Private because the module is used only for its abstract bindings.
   */
  private TermsModule_TermsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(TermsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TermsActivitySubcomponent.Builder builder);

  /**
   * ActivityScope bindings are shared within one subcomponent built for each injected activity.
   */
  @ActivityScope
  @Subcomponent
  public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsActivity> {}
  }
}
