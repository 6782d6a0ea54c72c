/*
 * Dagger qualifier, kept at runtime, telling apart bindings that share one type.
 */
package com.norvevex.mcdonalds.core_ui.di.annotations.dialog

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EcommerceIsAlertShownFlow
