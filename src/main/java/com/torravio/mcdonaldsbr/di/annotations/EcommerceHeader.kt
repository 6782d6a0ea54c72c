/*
 * Dagger qualifier that marks the Interceptor which adds ecommerce request headers.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EcommerceHeader
