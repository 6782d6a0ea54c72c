/*
 * A qualifier annotation that marks the ecommerce header binding for injection.
 */
package com.norvevex.mcdonalds.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HeaderEcommerce
