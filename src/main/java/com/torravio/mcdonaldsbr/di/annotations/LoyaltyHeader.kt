/*
 * Qualifier marking the Interceptor binding built from LoyaltyHeaders for loyalty.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class LoyaltyHeader
