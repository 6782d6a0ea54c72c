package com.norvevex.mcdonalds.promotions_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotation used to define on okhttp instance to Promotions module
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PromotionsOkHttpClient
