package com.norvevex.mcdonalds.promotions_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Define Qualifier Annotations to manage same object definition.
 * This annotations define promotion module
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PromotionsEndpoint
