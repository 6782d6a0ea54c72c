/*
 * Qualifier for the Retrofit instance from which IMApiService is created.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class IMRetrofitObject
