/*
 * Declares a sealed TotpFailure in this package that extends Failure.TotpFailure.
 */
package com.torravio.mcdonalds.core.network.auth

import com.torravio.mcdonalds.core.domain.error.Failure

sealed class TotpFailure : Failure.TotpFailure()
