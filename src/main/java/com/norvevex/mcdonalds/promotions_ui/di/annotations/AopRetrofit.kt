/*
 * Runtime-retained Dagger qualifier that keeps the Aop Retrofit binding distinct.
 */
package com.norvevex.mcdonalds.promotions_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class AopRetrofit
