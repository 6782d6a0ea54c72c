/*
 * Exposes the eight payment use cases to Dagger, each built directly around the injected
 * PaymentsRepository. None of these providers is scoped, so every injection site receives a fresh
 * use case. PaymentsRepository is also unscoped in PaymentsDataSourceModule, so each use case gets
 * its own repository, while all of those repositories reach the singleton PaymentCacheData through
 * their cache data sources.
 */
package com.norvevex.mcdonalds.payments_ui.di

import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository
import com.norvevex.mcdonalds.payments_usecases.EnrollCardUseCase
import com.norvevex.mcdonalds.payments_usecases.GetCheckoutSessionUseCase
import com.norvevex.mcdonalds.payments_usecases.GetCustomerSessionUseCase
import com.norvevex.mcdonalds.payments_usecases.GetEnrolledPaymentMethodsUseCase
import com.norvevex.mcdonalds.payments_usecases.GetPaymentMethodsUseCase
import com.norvevex.mcdonalds.payments_usecases.SetSelectedPaymentMethodUseCase
import com.norvevex.mcdonalds.payments_usecases.StartYunoPaymentUseCase
import com.norvevex.mcdonalds.payments_usecases.UnenrollmentPaymentMethodUseCase
import dagger.Module
import dagger.Provides

@Module
class PaymentsUseCasesModule {

    @Provides
    fun providesGetCustomerSessionUseCase(
        paymentsRepository: PaymentsRepository
    ): GetCustomerSessionUseCase =
        GetCustomerSessionUseCase(paymentsRepository)

    @Provides
    fun providesGetCheckoutSessionUseCase(
        paymentsRepository: PaymentsRepository
    ): GetCheckoutSessionUseCase =
        GetCheckoutSessionUseCase(paymentsRepository)

    @Provides
    fun providesGetPaymentMethodsUseCase(
        paymentsRepository: PaymentsRepository
    ): GetPaymentMethodsUseCase =
        GetPaymentMethodsUseCase(paymentsRepository)

    @Provides
    fun providesEnrollCardUseCase(
        paymentsRepository: PaymentsRepository
    ): EnrollCardUseCase =
        EnrollCardUseCase(paymentsRepository)

    @Provides
    fun providesGetEnrolledPaymentMethodsUseCase(
        paymentsRepository: PaymentsRepository
    ): GetEnrolledPaymentMethodsUseCase =
        GetEnrolledPaymentMethodsUseCase(paymentsRepository)

    /**
     * The last three providers rely on inferred return types, so Dagger binds exactly the
     * constructed class; returning a subtype from the expression would silently change the bound
     * key and break injection sites asking for the original type.
     */
    @Provides
    fun providesStartYunoPaymentUseCase(paymentsRepository: PaymentsRepository) =
        StartYunoPaymentUseCase(paymentsRepository)

    @Provides
    fun providesUnenrollmentPaymentMethodUseCase(paymentsRepository: PaymentsRepository) =
        UnenrollmentPaymentMethodUseCase(paymentsRepository)

    @Provides
    fun providesSetSelectedPaymentMethodUseCase(paymentsRepository: PaymentsRepository) =
        SetSelectedPaymentMethodUseCase(paymentsRepository)
}
