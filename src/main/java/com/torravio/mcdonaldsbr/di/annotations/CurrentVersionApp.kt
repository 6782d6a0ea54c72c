/*
 * Dagger qualifier, retained at runtime, marking the app version String that ImDataModule injects.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CurrentVersionApp
