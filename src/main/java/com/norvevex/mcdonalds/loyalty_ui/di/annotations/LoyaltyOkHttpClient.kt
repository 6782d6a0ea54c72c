/*
 * Qualifier selecting the loyalty OkHttpClient so other clients in the graph stay separate.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.annotations

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Qualifier

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
annotation class LoyaltyOkHttpClient
