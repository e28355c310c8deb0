/*
 * Declares another runtime-retained Dagger scope, distinct from ActivityScope.
 */
package com.fenbenor.beefmarketcentralphone.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class FragmentScope
