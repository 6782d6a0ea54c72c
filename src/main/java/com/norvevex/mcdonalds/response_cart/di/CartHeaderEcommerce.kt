/*
 * Runtime-retained qualifier that marks which of several same-typed bindings gets injected.
 */
package com.norvevex.mcdonalds.response_cart.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CartHeaderEcommerce
