/*
 * Dagger qualifier that marks the String binding used as the ecommerce Retrofit base URL.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EcommerceEndpoint
