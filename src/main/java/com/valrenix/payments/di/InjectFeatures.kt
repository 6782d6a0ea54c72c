/*
 * Fills the injector of a context with builders for the payment flow's use cases and view models.
 * Each function stores a lambda under a class's full name in the injector's factories or creators
 * map, and nothing is built until a lookup runs that lambda. Inside a lambda, each get() resolves
 * one constructor argument from the same injector by the type the constructor expects, so that
 * argument's registration only has to exist at lookup time, not when these functions run. Most
 * keys are interface names whose lambda builds the Impl class, so callers ask by the interface.
 * Setting a key again replaces its earlier lambda.
 */
package com.valrenix.payments.di

import android.content.Context
import com.valrenix.payments.base.usesCases.DynamicGetRequestUseCase
import com.valrenix.payments.base.usesCases.DynamicPostRequestUseCase
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel
import com.valrenix.payments.core.useCases.CheckoutSessionConfigUseCase
import com.valrenix.payments.core.useCases.CheckoutSessionConfigUseCaseImpl
import com.valrenix.payments.core.useCases.GetCardInformationUseCase
import com.valrenix.payments.core.useCases.GetCardInformationUseCaseImpl
import com.valrenix.payments.core.useCases.GetEventLogsConfigImpl
import com.valrenix.payments.core.useCases.GetEventLogsConfigUseCase
import com.valrenix.payments.core.useCases.GetInstallmentsInformationUseCase
import com.valrenix.payments.core.useCases.GetInstallmentsInformationUseCaseImpl
import com.valrenix.payments.core.useCases.GetSdkSettingsUseCase
import com.valrenix.payments.core.useCases.GetSdkSettingsUseCaseImpl
import com.valrenix.payments.core.useCases.GetThreeDSecureSetupUseCase
import com.valrenix.payments.core.useCases.GetThreeDSecureSetupUseCaseImpl
import com.valrenix.payments.core.useCases.SendEventsUseCase
import com.valrenix.payments.core.useCases.UpdateSDKConfigurationUseCase
import com.valrenix.payments.core.useCases.UpdateSDKConfigurationUseCaseImpl
import com.valrenix.payments.features.enrollment.useCases.EnrollmentStateUseCase
import com.valrenix.payments.features.enrollment.viewModels.EnrollmentStatusViewModel
import com.valrenix.payments.features.enrollment.viewModels.GetStatusEnrollmentViewModel
import com.valrenix.payments.features.payment.useCases.GetDynamicSdkPaymentMethodsUseCase
import com.valrenix.payments.features.payment.useCases.GetDynamicFormUseCase
import com.valrenix.payments.features.payment.useCases.GetDynamicFormUseCaseImpl
import com.valrenix.payments.features.payment.useCases.GetPaymentStateUseCase
import com.valrenix.payments.features.payment.useCases.SendOtpUseCase
import com.valrenix.payments.features.payment.useCases.GetPaymentStateUseCaseImpl
import com.valrenix.payments.features.payment.viewModels.ThirdPartySessionViewModel
import com.valrenix.payments.features.payment.viewModels.GenerateTokenViewModel
import com.valrenix.payments.features.payment.viewModels.Generate3dsUrlViewModel
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.components.extensions.cyberSourceFraud
import com.valrenix.payments.base.repositories.RepositoryDataConsumer
import com.valrenix.payments.base.utils.ContextUtils
import com.valrenix.payments.core.repositories.GlobalDataRepository
import com.valrenix.payments.features.payment.ui.views.CardDeployedInformation
import com.valrenix.payments.features.payment.useCases.CompletePaymentUseCase
import com.valrenix.payments.features.payment.useCases.CreateOneTimeTokenUseCase
import com.valrenix.payments.features.payment.useCases.CreateOneTimeTokenUseCaseImpl
import com.valrenix.payments.features.payment.useCases.ExpirePaymentUseCase
import com.valrenix.payments.features.payment.useCases.GetPaymentInformationUseCase
import com.valrenix.payments.features.payment.useCases.GetPaymentInformationUseCaseImpl
import com.valrenix.payments.features.payment.useCases.GetPseBanksUseCase
import com.valrenix.payments.features.payment.useCases.GetPseBanksUseCaseImpl
import com.valrenix.payments.features.payment.useCases.PaymentAckUseCase
import com.valrenix.payments.features.payment.useCases.StartPaymentUseCase
import com.valrenix.payments.features.payment.useCases.StartPaymentUseCaseImpl
import com.valrenix.payments.features.payment.viewModels.ContinueCheckoutViewModel
import com.valrenix.payments.features.payment.viewModels.StartCheckoutViewModel
import com.valrenix.payments.network.manager.mapLanguageHeader

// The registrations of the flow's use cases and view models, keyed like the services and
// repositories of InjectDependencies: use cases are factories (a new one per lookup), the view
// models that hold a session's state are lazy singletons.

internal fun injectCoreUseCases(context: Context) = getInjector(context).run {
    // Keys are java.lang.Class names, the full package-qualified name, so a lookup has to use that
    // same class to reach this entry.
    factories[SendEventsUseCase::class.java.name] = { SendEventsUseCase(get()) }
    factories[CheckoutSessionConfigUseCase::class.java.name] = { CheckoutSessionConfigUseCaseImpl(get(), get(), get()) }
    factories[GetSdkSettingsUseCase::class.java.name] = { GetSdkSettingsUseCaseImpl(get(), get()) }
    factories[GetCardInformationUseCase::class.java.name] = { GetCardInformationUseCaseImpl(get()) }
    factories[GetInstallmentsInformationUseCase::class.java.name] = { GetInstallmentsInformationUseCaseImpl(get()) }
    factories[GetThreeDSecureSetupUseCase::class.java.name] = { GetThreeDSecureSetupUseCaseImpl(get(), get()) }
    factories[GetEventLogsConfigUseCase::class.java.name] = { GetEventLogsConfigImpl(get()) }
    // All six get() calls run only when this use case is requested, in the constructor's parameter
    // order, so every one of those types must be registered by then.
    factories[UpdateSDKConfigurationUseCase::class.java.name] = { UpdateSDKConfigurationUseCaseImpl(get(), get(), get(), get(), get(), get()) }
}

internal fun injectEnrollmentViewModel(context: Context) = getInjector(context).run {
    // The second argument's type is written out, so that lookup is fixed to EnrollmentStateUseCase
    // rather than left to inference.
    factories[EnrollmentStatusViewModel::class.java.name] = { EnrollmentStatusViewModel(get(), get<EnrollmentStateUseCase>()) }
    factories[GetStatusEnrollmentViewModel::class.java.name] = { GetStatusEnrollmentViewModel(get(), get()) }
}

/**
 * Some keys here name the very class they build (OTP, ack, expire); the others are interface names
 * whose Impl is built.
 */
internal fun injectPaymentUseCase(context: Context) = getInjector(context).run {
    factories[GetPaymentStateUseCase::class.java.name] = { GetPaymentStateUseCaseImpl(get()) }
    factories[GetDynamicFormUseCase::class.java.name] = { GetDynamicFormUseCaseImpl(get()) }
    factories[SendOtpUseCase::class.java.name] = { SendOtpUseCase(get()) }
    factories[CompletePaymentUseCase::class.java.name] = { SendOtpUseCase(get()) }
    // The second argument is requested explicitly as the consumer of payment-method lists, spelled
    // out instead of inferred from the constructor.
    factories[CreateOneTimeTokenUseCase::class.java.name] = { CreateOneTimeTokenUseCaseImpl(get(), get<RepositoryDataConsumer<List<com.valrenix.payments.network.services.payments.models.PaymentMethodDTO>>>()) }
    factories[GetPaymentInformationUseCase::class.java.name] = { GetPaymentInformationUseCaseImpl(get()) }
    factories[StartPaymentUseCase::class.java.name] = { StartPaymentUseCaseImpl(get(), get()) }
    factories[GetPseBanksUseCase::class.java.name] = { GetPseBanksUseCaseImpl(get()) }
    factories[PaymentAckUseCase::class.java.name] = { PaymentAckUseCase(get()) }
    factories[ExpirePaymentUseCase::class.java.name] = { ExpirePaymentUseCase(get()) }
}

internal fun injectDynamicSdkUseCases(context: Context) = getInjector(context).run {
    factories[DynamicGetRequestUseCase::class.java.name] = { DynamicGetRequestUseCase(get()) }
    factories[DynamicPostRequestUseCase::class.java.name] = { DynamicPostRequestUseCase(get()) }
    factories[GetDynamicSdkPaymentMethodsUseCase::class.java.name] = { GetDynamicSdkPaymentMethodsUseCase(get()) }
}

internal fun injectPaymentViewModels(context: Context) = getInjector(context).run {
    // These two are the only registrations in this document placed in creators; every other one,
    // view models included, goes into factories.
    creators[ThirdPartySessionViewModel::class.java.name] = { ThirdPartySessionViewModel(get()) }
    creators[DynamicRequestViewModel::class.java.name] = { DynamicRequestViewModel(get(), get()) }
    // The checkout model is requested through getNullable, unlike the plain get() arguments, so
    // the constructor takes it as a nullable value.
    factories[GenerateTokenViewModel::class.java.name] = { GenerateTokenViewModel(get(), getNullable<CheckoutModel>()) }
    factories[Generate3dsUrlViewModel::class.java.name] = { Generate3dsUrlViewModel(get(), getNullable<CheckoutModel>()) }
    // The checkout screens' view models, for the checkout model that the flow's start registered.
    factories[StartCheckoutViewModel::class.java.name] = {
        StartCheckoutViewModel(
            get(), getNullable<CardDeployedInformation>() ?: CardDeployedInformation(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            language = mapLanguageHeader(ContextUtils.getLocaleLanguageCode(context)),
            deviceFingerCyberSource = cyberSourceFraud(context),
            threeDSecureSetupRepository = get()
        )
    }
    // timeToRefresh multiplies the repository's refresh value by 1000 and truncates: 2.5 gives
    // 2500, a missing value falls back to 5.0 and gives 5000, and 0.0015 gives 1. The fourth
    // argument is built right here, a new instance per view model, instead of being looked up. The
    // language comes from the device's locale code each time the lambda runs, so the next lookup
    // after a locale change picks it up.
    factories[ContinueCheckoutViewModel::class.java.name] = {
        ContinueCheckoutViewModel(
            get(), get(), get(), HtmlRequestAdyenProvider(), get(), get(), get(),
            timeToRefresh = ((get<GlobalDataRepository>().timeToRefreshPaymentState ?: 5.0) * 1000).toLong(),
            paramsRepositoryFraud = get(),
            autoInit = true
        )
    }
}
