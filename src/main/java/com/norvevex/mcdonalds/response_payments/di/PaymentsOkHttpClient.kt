/*
 * Qualifier marking the payments OkHttpClient binding, retained at runtime for injection.
 */
package com.norvevex.mcdonalds.response_payments.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentsOkHttpClient
