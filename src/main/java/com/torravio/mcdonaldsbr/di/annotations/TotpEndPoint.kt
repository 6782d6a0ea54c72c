/*
 * Dagger qualifier that tags the String injected as the Totp service base URL.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TotpEndPoint
