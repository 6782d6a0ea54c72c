/*
 * Qualifier marking the Retrofit loyalty service binding for Dagger injection.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class ApiLoyalty
