/*
 * Dagger qualifier for a Retrofit binding, kept at run time by its RUNTIME retention.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitCloudFront
