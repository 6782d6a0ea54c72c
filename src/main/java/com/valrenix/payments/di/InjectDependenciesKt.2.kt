package com.valrenix.payments.di

import android.content.Context
import com.valrenix.payments.base.repositories.RepositoryDataProducer
import com.valrenix.payments.features.enrollment.useCases.CancelEnrollmentUseCase
import com.valrenix.payments.features.enrollment.useCases.CancelEnrollmentUseCaseImpl
import com.valrenix.payments.features.enrollment.useCases.EnrollmentAckUseCase
import com.valrenix.payments.features.enrollment.useCases.EnrollmentCardUseCase
import com.valrenix.payments.features.enrollment.useCases.EnrollmentStateUseCase
import com.valrenix.payments.features.payment.useCases.GetEnrollmentMethodsUseCase
import com.valrenix.payments.features.payment.useCases.GetEnrollmentMethodsUseCaseImpl
import com.valrenix.payments.network.api.EnrollmentApi

// Looks up a registered dependency: a cached instance first, then a creator (whose result
// gets cached), then a factory (a new object on every call).
private inline fun <reified T> getInstance(context: Context): T {
    val injector = getInjector(context)
    // The key is the erased JVM class name, so generic arguments are lost: every
    // RepositoryDataProducer<...> shares one key.
    val name = T::class.java.name
    return when {
        // An instance stored as null still returns here; containsKey is checked rather than a null
        // lookup.
        injector.instances.containsKey(name) -> injector.instances[name] as T
        injector.creators.containsKey(name) -> {
            val instance = injector.creators[name]!!.invoke()
            // Caching turns a creator into a lazy singleton; later lookups take the instance
            // branch.
            injector.instances[name] = instance
            instance as T
        }
        // Factories are never cached, so each call yields a fresh object.
        injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as T
        else -> throw Exception("Object not injected " + T::class.java.canonicalName)
    }
}

// Registers the enrollment use cases as factories on the injector.
private fun injectEnrollmentUsesCases(context: Context) {
    // Keys are the interface names callers ask for, so getInstance<EnrollmentStateUseCase>
    // resolves here.
    getInjector(context).factories[EnrollmentStateUseCase::class.java.name] = {
        EnrollmentStateUseCase(getInstance(context))
    }
    getInjector(context).factories[EnrollmentAckUseCase::class.java.name] = {
        EnrollmentAckUseCase(getInstance(context))
    }
    getInjector(context).factories[EnrollmentCardUseCase::class.java.name] = {
        EnrollmentCardUseCase(getInstance(context))
    }
    // The elvis fallback never applies, since Class.getName is never null; the interface name is
    // always the key.
    getInjector(context).factories[CancelEnrollmentUseCase::class.java.name ?: CancelEnrollmentUseCaseImpl::class.java.name] = {
        CancelEnrollmentUseCaseImpl(getInstance<EnrollmentApi>(context))
    }
    getInjector(context).factories[GetEnrollmentMethodsUseCase::class.java.name ?: GetEnrollmentMethodsUseCaseImpl::class.java.name] = {
        GetEnrollmentMethodsUseCaseImpl(
            getInstance<EnrollmentApi>(context),
            getInstance<RepositoryDataProducer<List<com.valrenix.payments.network.services.enrollment.models.EnrollmentMethodDTO>>>(context)
        )
    }
}
