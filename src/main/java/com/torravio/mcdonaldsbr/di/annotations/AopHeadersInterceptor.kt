/*
 * Dagger qualifier that tells the coupon header Interceptor binding apart from any other
 * Interceptor.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class AopHeadersInterceptor
