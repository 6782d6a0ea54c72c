/*
 * Dagger qualifier for an Interceptor binding; RUNTIME retention keeps it visible to reflection at
 * run time.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HeadersInterceptorCloudFront
