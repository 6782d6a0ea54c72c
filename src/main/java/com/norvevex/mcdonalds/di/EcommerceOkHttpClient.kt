/*
 * A qualifier annotation that marks the ecommerce HTTP client binding for injection.
 */
package com.norvevex.mcdonalds.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EcommerceOkHttpClient
