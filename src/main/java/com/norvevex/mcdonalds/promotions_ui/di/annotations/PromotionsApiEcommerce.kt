/*
 * Qualifier that pairs the promotions service provider with its consumer.
 */
package com.norvevex.mcdonalds.promotions_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class PromotionsApiEcommerce
