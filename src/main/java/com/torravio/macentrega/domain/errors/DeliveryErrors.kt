/*
 * Sealed root of the delivery errors; a when over it can be exhaustive.
 */
package com.torravio.macentrega.domain.errors

import com.torravio.interactorexecutor.interactors.InteractorError

sealed class DeliveryErrors : InteractorError
