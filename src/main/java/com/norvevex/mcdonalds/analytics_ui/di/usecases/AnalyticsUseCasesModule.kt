/*
 * Dagger module that turns the shared AnalyticsManager into separate analytics use cases, one
 * provider for each, plus two funnel-category use cases built on FunnelCategoryRepository. None of
 * the providers is scoped, so every injection point gets a new use-case object. All of the
 * analytics use cases receive the same singleton AnalyticsManager.
 */
package com.norvevex.mcdonalds.analytics_ui.di.usecases

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.alert.SendConfirmAlertAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.errors.SendCustomErrorAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.orders.SendCancelOrderAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.orders.SendEcommerceAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.orders.SendMyOrdersEventsAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.products.EmitFunnelCategoriesUseCase
import com.norvevex.mcdonalds.analytics_usecase.products.GetFunnelCategoriesFlowUseCase
import com.norvevex.mcdonalds.crashlytics.repository.FunnelCategoryRepository
import dagger.Module
import dagger.Provides

@Module
class AnalyticsUseCasesModule {

    @Provides
    fun provideSendCancelOrderAnalyticsUseCase(analyticsManager: AnalyticsManager): SendCancelOrderAnalyticsUseCase {
        return SendCancelOrderAnalyticsUseCase(analyticsManager)
    }

    @Provides
    fun provideSendEcommerceAnalyticsUseCase(analyticsManager: AnalyticsManager): SendEcommerceAnalyticsUseCase {
        return SendEcommerceAnalyticsUseCase(analyticsManager)
    }

    /**
     * Dagger ignores provider method names, so the "provides" prefix here behaves exactly like
     * "provide" in the neighbouring methods.
     */
    @Provides
    fun providesSendScreenViewEventUseCase(analyticsManager: AnalyticsManager): SendScreenViewEventUseCase {
        return SendScreenViewEventUseCase(analyticsManager)
    }

    /**
     * Dagger keys a binding by its return type, so this method supplies
     * SendMyOrdersEventsAnalyticsUseCase whatever it is called. SendEcommerceAnalyticsUseCase
     * comes from the provider above.
     */
    @Provides
    fun provideSendEcommerceEventAnalyticsUseCase(analyticsManager: AnalyticsManager): SendMyOrdersEventsAnalyticsUseCase {
        return SendMyOrdersEventsAnalyticsUseCase(analyticsManager)
    }

    @Provides
    fun provideSendCustomErrorEventAnalyticsUseCase(analyticsManager: AnalyticsManager): SendCustomErrorAnalyticsUseCase{
        return SendCustomErrorAnalyticsUseCase(analyticsManager)
    }

    @Provides
    fun provideSendConfirmAlertAnalyticsUseCase(analyticsManager: AnalyticsManager): SendConfirmAlertAnalyticsUseCase {
        return SendConfirmAlertAnalyticsUseCase(analyticsManager)
    }

    @Provides
    fun provideSendGoLoginAnalyticsUseCase(analyticsManager: AnalyticsManager): SendGoLoginAnalyticsUseCase {
        return SendGoLoginAnalyticsUseCase(analyticsManager)
    }

    /**
     * The funnel use cases depend on the repository rather than the manager. Emit and Get each get
     * their own repository instance, but both lead to the same singleton FunnelCategoryCache.
     */
    @Provides
    fun provideEmitFunnelCategoriesUseCase(funnelCategoryRepository: FunnelCategoryRepository): EmitFunnelCategoriesUseCase {
        return EmitFunnelCategoriesUseCase(funnelCategoryRepository)
    }
    @Provides
    fun provideGetFunnelCategoriesFlowUseCase(funnelCategoryRepository: FunnelCategoryRepository): GetFunnelCategoriesFlowUseCase {
        return GetFunnelCategoriesFlowUseCase(funnelCategoryRepository)
    }
}
