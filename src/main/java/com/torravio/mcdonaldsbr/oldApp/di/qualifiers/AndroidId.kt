/*
 * Qualifier annotation, kept at runtime, that tells apart same-type injected bindings.
 */
package com.torravio.mcdonaldsbr.oldApp.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AndroidId
