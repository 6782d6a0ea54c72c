/*
 * Runtime-retained Dagger qualifier that tells apart bindings sharing a type.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MiddlewareHeader
