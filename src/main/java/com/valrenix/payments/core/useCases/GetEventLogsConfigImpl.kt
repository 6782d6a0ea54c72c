package com.valrenix.payments.core.useCases

import android.content.Context
import com.valrenix.components.extensions.orFalse
import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.di.Injector
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.network.api.CoreApi
import com.valrenix.payments.network.services.core.models.EventLogConfigDTO

class GetEventLogsConfigImpl(
    private val coreApi: CoreApi,
) : BaseUseCase(),
    GetEventLogsConfigUseCase {
    override operator fun invoke(context: Context) {
        // The error callback is empty, so a failed config request leaves both reporters in their
        // current state.
        disposables.add(
            coreApi
                .getEvenLogConfig()
                .subscribe(
                    {
                        val eventLogConfigDTO: EventLogConfigDTO = it
                        if (eventLogConfigDTO.enableEvents.orFalse()) {
                            // Batch time is applied before enabling, so the first batch already
                            // uses the server value. A missing batchTimeMs keeps the reporter's
                            // current setting.
                            eventLogConfigDTO.batchTimeMs?.let { batchTimeMs ->
                                context.getInjector()
                                    .injectOrNull<YunoEventReporter>()
                                    ?.setBatchTime(batchTimeMs.toLong())
                            }
                            // Unlike the optional lookup above, inject is expected to fail if no
                            // event reporter is registered.
                            context.getInjector()
                                .inject<YunoEventReporter>()
                                .enableEvents()
                        }
                        // Logs are configured independently of events and share the same
                        // batchTimeMs.
                        if (eventLogConfigDTO.enableLogs.orFalse()) {
                            eventLogConfigDTO.batchTimeMs?.let {
                                context.getInjector()
                                    .injectOrNull<YunoLogReporter>()
                                    ?.setBatchTime(it.toLong())
                            }
                            context.getInjector().inject<YunoLogReporter>().enableLogs()
                        }
                    },
                    {
                    },
                ),
        )
    }

    // Like inject, but yields null instead of failing when nothing is registered for T.
    private inline fun <reified T> Injector.injectOrNull(): T? {
        val name = T::class.java.name
        return when {
            instances.containsKey(name) -> instances[name] as T
            // Creators run once and their result is cached in instances. Factories build a new
            // object on every call.
            creators.containsKey(name) -> creators[name]!!.invoke().also { instances[name] = it } as T
            factories.containsKey(name) -> factories[name]!!.invoke() as T
            else -> null
        }
    }
}
