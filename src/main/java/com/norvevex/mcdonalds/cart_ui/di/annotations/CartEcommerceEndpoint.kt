/*
 * Runtime-retained qualifier that tells apart cart ecommerce endpoint bindings for injection.
 */
package com.norvevex.mcdonalds.cart_ui.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CartEcommerceEndpoint
