/*
 * Computes a time-based one-time code for a shared secret, using the supplied server date as the
 * clock instead of the device time.
 */
package com.torravio.mcdonalds.presentation.utils

import dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordConfig
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordGenerator
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * An empty key yields an empty string rather than a code.
 */
fun calculateTotp(totpSecretKey: String, totpSecretKeyTime: Int, serverDate: Date) =
    if (totpSecretKey.isEmpty()) {
        ""
    } else {
        // The key string's raw bytes are the HMAC key; the settings are a step of
        // totpSecretKeyTime seconds, 6 digits and SHA-256.
        TimeBasedOneTimePasswordGenerator(
            totpSecretKey.toByteArray(), TimeBasedOneTimePasswordConfig(
                totpSecretKeyTime.toLong(),
                TimeUnit.SECONDS,
                6,
                HmacAlgorithm.SHA256
            )
        ).generate(serverDate)
    }
