/*
 * Qualifier marking the singleton OkHttpClient that the loyalty Retrofit service uses.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class LoyaltyOkHttpClient
