/*
 * Qualifier marking the String binding used as the loyalty base URL.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class LoyaltyEndpoint
