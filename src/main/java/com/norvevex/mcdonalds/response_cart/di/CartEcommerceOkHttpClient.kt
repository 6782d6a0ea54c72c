/*
 * Qualifier annotation, kept at runtime, that picks one binding among same-typed ones.
 */
package com.norvevex.mcdonalds.response_cart.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CartEcommerceOkHttpClient
