/*
 * Sets the coupons use case's forceUpdate flag and immediately returns success, without fetching
 * anything itself.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration

import arrow.core.Either
import arrow.core.right
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.ObtainAllCouponsUseCase
import javax.inject.Inject

class RefreshDataInBackgroundUseCase @Inject constructor(
        private val couponsUseCase: ObtainAllCouponsUseCase
) : UseCase<Unit, Unit>() {

  public override fun call(): Either<Unit, Unit> {
    // The flag stays set on the injected coupons use case and affects its later runs.
    couponsUseCase.forceUpdate = true
    return Unit.right()
  }
}
