/*
 * Default back-off tuning: waits start at 5 s and double per retry, up to 60 s.
 */
@file:JvmName("ExponentialBackOffLoaderKt")

package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common

internal const val FactorDefault: Double = 2.0

internal const val MinDelayMs: Long = 5_000L // 5 seconds

internal const val MaxDelayMs: Long = 60_000L // 1 minute
