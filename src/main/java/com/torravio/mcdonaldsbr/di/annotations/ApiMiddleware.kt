/*
 * Declares a runtime-retained Dagger qualifier that marks the ApiMiddleware Retrofit binding.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class ApiMiddleware
