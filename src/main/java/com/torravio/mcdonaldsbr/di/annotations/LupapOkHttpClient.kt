/*
 * Declares a runtime-retained javax.inject qualifier annotation that tells apart bindings of the
 * same type.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class LupapOkHttpClient
