package com.fenbenor.beefmarketcentralphone.view.navigation;

import android.app.Activity;

import com.fenbenor.beefmarketcentralphone.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link NavigationActivity}.
 */
@dagger.Module(subcomponents = NavigationModule_HomeActivity.NavigationActivitySubcomponent.class)
public abstract class NavigationModule_HomeActivity {

    /**
     * Never instantiated, because the module holds only abstract declarations.
     */
    private NavigationModule_HomeActivity() {}

    /**
     * Subcomponent whose injector is applied to {@link NavigationActivity}.
     */
    @ActivityScope
    @Subcomponent
    public interface NavigationActivitySubcomponent extends AndroidInjector<NavigationActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NavigationActivity> {
        }
    }

    /** Declares the binding of the {@link AndroidInjector.Factory} implementation. */
    @Binds
    @IntoMap
    @ActivityKey(NavigationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            NavigationActivitySubcomponent.Builder builder);
}
