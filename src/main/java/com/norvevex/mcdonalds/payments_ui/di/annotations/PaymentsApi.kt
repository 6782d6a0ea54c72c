/*
 * Dagger qualifier, retained at runtime, that marks the payments-specific ApiPaymentsService
 * binding.
 */
package com.norvevex.mcdonalds.payments_ui.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentsApi
