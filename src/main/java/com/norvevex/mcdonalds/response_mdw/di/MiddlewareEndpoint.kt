/*
 * Qualifier annotation, kept at runtime, that selects one binding among same-typed ones.
 */
package com.norvevex.mcdonalds.response_mdw.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MiddlewareEndpoint
