/*
 * Qualifier picking out the Headers interceptor among Interceptor bindings for the IM client.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class IMHeadersInterceptor
