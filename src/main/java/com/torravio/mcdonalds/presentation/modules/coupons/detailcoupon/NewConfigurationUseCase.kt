/*
 * Declares a javax.inject qualifier annotation that tells apart injected bindings of the same
 * type.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon

import javax.inject.Qualifier

@Qualifier
annotation class NewConfigurationUseCase
