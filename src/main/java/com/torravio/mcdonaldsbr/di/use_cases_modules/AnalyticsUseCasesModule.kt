/*
 * Dagger module exposing the cancel-order analytics use case, wired to the analytics manager plus
 * the user and delivery repositories it reads from.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.torravio.data.analytics.AnalyticsManager
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.data.identity_manager.repository.UserRepository
import com.torravio.usecases.analytics.orders.SendCancelOrderAnalyticsUseCase
import dagger.Module
import dagger.Provides

@Module
class AnalyticsUseCasesModule {

  /**
   * Unscoped, so Dagger builds a fresh instance for every injection.
   */
  @Provides
  fun provideSendCancelOrderAnalyticsUseCase(
    analyticsManager: AnalyticsManager,
    userRepository: UserRepository,
    deliveryRepository: DeliveryRepository
  ) = SendCancelOrderAnalyticsUseCase(analyticsManager, userRepository, deliveryRepository)

}
