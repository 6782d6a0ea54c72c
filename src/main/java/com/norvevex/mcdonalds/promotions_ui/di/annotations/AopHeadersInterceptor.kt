/*
 * Runtime-retained Dagger qualifier that separates the Aop headers interceptor binding.
 */
package com.norvevex.mcdonalds.promotions_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class AopHeadersInterceptor
