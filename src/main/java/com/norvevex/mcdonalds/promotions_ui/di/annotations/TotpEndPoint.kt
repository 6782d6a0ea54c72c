/*
 * Runtime-retained Dagger qualifier that separates the TOTP endpoint string binding.
 */
package com.norvevex.mcdonalds.promotions_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class TotpEndPoint
