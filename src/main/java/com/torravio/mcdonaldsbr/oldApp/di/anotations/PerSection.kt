/*
 * Declares a javax.inject scope annotation that is kept at runtime.
 */
package com.torravio.mcdonaldsbr.oldApp.di.anotations

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerSection
