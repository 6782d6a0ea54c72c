/*
 * Runtime-retained Dagger qualifier that marks the OkHttpClient binding for Aop.
 */
package com.norvevex.mcdonalds.promotions_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class AopOkHttpClient
