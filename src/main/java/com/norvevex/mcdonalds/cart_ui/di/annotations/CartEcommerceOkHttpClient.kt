/*
 * Runtime-retained qualifier that singles out the cart ecommerce OkHttp client for injection.
 */
package com.norvevex.mcdonalds.cart_ui.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CartEcommerceOkHttpClient
