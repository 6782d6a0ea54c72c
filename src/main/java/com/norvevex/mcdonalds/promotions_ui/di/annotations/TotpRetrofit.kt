/*
 * Qualifier that separates the TOTP Retrofit from other Retrofit bindings.
 */
package com.norvevex.mcdonalds.promotions_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class TotpRetrofit
