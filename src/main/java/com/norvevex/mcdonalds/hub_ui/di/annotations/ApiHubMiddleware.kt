package com.norvevex.mcdonalds.hub_ui.di.annotations

import javax.inject.Qualifier

/**
 * Qualifier of the hub's middleware service binding.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApiHubMiddleware
