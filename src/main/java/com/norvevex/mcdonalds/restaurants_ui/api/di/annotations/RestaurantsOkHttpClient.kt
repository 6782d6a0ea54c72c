/*
 * Qualifier annotation, kept at runtime, that separates same-typed injected bindings.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RestaurantsOkHttpClient
