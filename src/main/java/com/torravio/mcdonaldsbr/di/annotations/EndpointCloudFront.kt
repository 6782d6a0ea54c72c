/*
 * Dagger qualifier for an endpoint binding; RUNTIME retention keeps it readable through
 * reflection.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EndpointCloudFront
