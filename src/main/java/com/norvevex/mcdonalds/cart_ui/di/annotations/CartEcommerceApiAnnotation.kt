/*
 * Dagger qualifier that tells the cart's API service binding apart.
 */
package com.norvevex.mcdonalds.cart_ui.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CartEcommerceApiAnnotation
