/*
 * Registers payment SDK components in an injector's three maps, keyed by Java class name, and
 * resolves them on demand. Network API wrappers and enrollment use cases are stored as factories,
 * which build a new object on each lookup. Most repositories are stored as creators, which build
 * once on the first lookup and are then cached as instances. One payment-methods repository is
 * stored directly as an instance. Registration only stores lambdas, so the dependencies inside
 * them are resolved when a lambda runs, and every type they name must be registered by then or
 * resolution throws.
 */
package com.valrenix.payments.di

import android.content.Context
import com.valrenix.payments.base.repositories.RepositoryDataConsumer
import com.valrenix.payments.base.repositories.RepositoryDataProducer
import com.valrenix.payments.core.repositories.CountryRepository
import com.valrenix.payments.core.repositories.GlobalDataRepository
import com.valrenix.payments.core.repositories.LinkUrlsRepository
import com.valrenix.payments.core.repositories.ParamsRepositoryFraud
import com.valrenix.payments.core.repositories.ParamsRepositoryPayment
import com.valrenix.payments.core.repositories.PaymentMethodsRepositoryConfig
import com.valrenix.payments.core.repositories.SdkSettingsRepository
import com.valrenix.payments.core.repositories.TreeDSecureSetupRepository
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.features.payment.repositories.PaymentMethodsRepository
import com.valrenix.payments.network.api.CardApi
import com.valrenix.payments.network.api.CoreApi
import com.valrenix.payments.network.api.DynamicSdkApi
import com.valrenix.payments.network.api.EnrollmentApi
import com.valrenix.payments.network.api.PaymentApi
import com.valrenix.payments.network.services.cardIIn.CardServices
import com.valrenix.payments.network.services.core.CoreServices
import com.valrenix.payments.network.services.dynamicSdk.DynamicSdkServices
import com.valrenix.payments.network.services.enrollment.EnrollmentServices
import com.valrenix.payments.network.services.payments.PaymentServices
import com.valrenix.payments.features.enrollment.useCases.CancelEnrollmentUseCase
import com.valrenix.payments.features.enrollment.useCases.CancelEnrollmentUseCaseImpl
import com.valrenix.payments.features.enrollment.useCases.EnrollmentAckUseCase
import com.valrenix.payments.features.enrollment.useCases.EnrollmentCardUseCase
import com.valrenix.payments.features.enrollment.useCases.EnrollmentStateUseCase
import com.valrenix.payments.features.payment.useCases.GetEnrollmentMethodsUseCase
import com.valrenix.payments.features.payment.useCases.GetEnrollmentMethodsUseCaseImpl

// Looks up a registered dependency: an existing instance first, then a creator
// (whose result is cached as the instance), then a factory (a new object each call).
private inline fun <reified T : Any> resolveInjected(context: Context): T {
    val injector = getInjector(context)
    // Reified T gives the runtime class, and its name is the erased binary name, so generic type
    // arguments play no part in the key.
    val name = T::class.java.name
    return when {
        // Instances are checked first, so an object stored directly shadows any creator or factory
        // registered under the same name.
        injector.instances.containsKey(name) -> injector.instances[name] as T
        injector.creators.containsKey(name) -> {
            val created = injector.creators[name]!!.invoke()
            // Because the creator's result is cached here, a second lookup of, say,
            // CountryRepository takes the branch above and returns the same object.
            injector.instances[name] = created
            created as T
        }
        // Factory results are never cached, so every lookup builds a new object.
        injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as T
        else -> throw Exception("Object not injected " + T::class.java.canonicalName)
    }
}

/**
 * Each API lambda resolves its service only when the API is looked up. The services may therefore
 * be registered after this call, as long as that happens before the first API lookup. A missing
 * service surfaces at that point as the "Object not injected" exception.
 */
internal fun injectApis(context: Context) {
    getInjector(context).factories[CoreApi::class.java.name] =
        { CoreApi(resolveInjected<CoreServices>(context)) }
    getInjector(context).factories[CardApi::class.java.name] =
        { CardApi(resolveInjected<CardServices>(context)) }
    getInjector(context).factories[EnrollmentApi::class.java.name] =
        { EnrollmentApi(resolveInjected<EnrollmentServices>(context)) }
    getInjector(context).factories[PaymentApi::class.java.name] =
        { PaymentApi(resolveInjected<PaymentServices>(context)) }
    getInjector(context).factories[DynamicSdkApi::class.java.name] =
        { DynamicSdkApi(resolveInjected<DynamicSdkServices>(context)) }
}

internal fun injectRepositories(context: Context) {
    // As creators, these repositories are built at most once per injector: each lambda runs on the
    // first lookup, and later lookups hit the cached instance.
    getInjector(context).creators[GlobalDataRepository::class.java.name] =
        { GlobalDataRepository() }
    getInjector(context).creators[CountryRepository::class.java.name] =
        { CountryRepository() }
    getInjector(context).creators[UserDocumentRepository::class.java.name] =
        { UserDocumentRepository() }
    getInjector(context).creators[LinkUrlsRepository::class.java.name] =
        { LinkUrlsRepository() }
    getInjector(context).creators[ParamsRepositoryFraud::class.java.name] =
        { ParamsRepositoryFraud() }
    getInjector(context).creators[ParamsRepositoryPayment::class.java.name] =
        { ParamsRepositoryPayment() }
    getInjector(context).creators[PaymentMethodsRepositoryConfig::class.java.name] =
        { PaymentMethodsRepositoryConfig() }
    getInjector(context).creators[TreeDSecureSetupRepository::class.java.name] =
        { TreeDSecureSetupRepository() }
    getInjector(context).creators[SdkSettingsRepository::class.java.name] =
        { SdkSettingsRepository() }

    // One shared repository serves as both producer and consumer.
    val paymentMethods = PaymentMethodsRepository()
    // Both keys hold the same object, so resolving either the producer or the consumer returns
    // this one repository.
    getInjector(context).instances[RepositoryDataProducer::class.java.name] = paymentMethods
    getInjector(context).instances[RepositoryDataConsumer::class.java.name] = paymentMethods
}

// Looks up a registered dependency: a cached instance first, then a creator (whose result
// gets cached), then a factory (a new object on every call).
private inline fun <reified T> getInstance(context: Context): T {
    val injector = getInjector(context)
    val name = T::class.java.name
    return when {
        // A stored null would pass containsKey and then be cast to T; with an unbounded T the cast
        // succeeds instead of throwing.
        injector.instances.containsKey(name) -> injector.instances[name] as T
        injector.creators.containsKey(name) -> {
            val instance = injector.creators[name]!!.invoke()
            injector.instances[name] = instance
            instance as T
        }
        injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as T
        else -> throw Exception("Object not injected " + T::class.java.canonicalName)
    }
}

// Registers the enrollment use cases as factories on the injector.
internal fun injectEnrollmentUsesCases(context: Context) {
    // The constructor's parameter type sets getInstance's type argument, and that dependency is
    // resolved again each time this factory runs.
    getInjector(context).factories[EnrollmentStateUseCase::class.java.name] = {
        EnrollmentStateUseCase(getInstance(context))
    }
    getInjector(context).factories[EnrollmentAckUseCase::class.java.name] = {
        EnrollmentAckUseCase(getInstance(context))
    }
    getInjector(context).factories[EnrollmentCardUseCase::class.java.name] = {
        EnrollmentCardUseCase(getInstance(context))
    }
    // Registered under the interface's class name, so a lookup for CancelEnrollmentUseCase yields
    // the Impl. EnrollmentApi is itself a factory, so each new use case also gets a newly built
    // API and a new service resolution.
    getInjector(context).factories[CancelEnrollmentUseCase::class.java.name ?: CancelEnrollmentUseCaseImpl::class.java.name] = {
        CancelEnrollmentUseCaseImpl(getInstance<EnrollmentApi>(context))
    }
    // The producer lookup erases to RepositoryDataProducer's class name, so the
    // List<EnrollmentMethodDTO> argument goes unchecked and the PaymentMethodsRepository stored by
    // injectRepositories is returned. If injectRepositories has not run, running this factory
    // throws.
    getInjector(context).factories[GetEnrollmentMethodsUseCase::class.java.name ?: GetEnrollmentMethodsUseCaseImpl::class.java.name] = {
        GetEnrollmentMethodsUseCaseImpl(
            getInstance<EnrollmentApi>(context),
            getInstance<RepositoryDataProducer<List<com.valrenix.payments.network.services.enrollment.models.EnrollmentMethodDTO>>>(context)
        )
    }
}
