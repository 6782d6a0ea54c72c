/*
 * Dagger qualifier, retained at runtime, that tells apart bindings marked AndroidId.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AndroidId
