package com.valrenix.payments.core.useCases

import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.network.api.CoreApi
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.EventsBodyDTO
import io.reactivex.Completable

/** Sends a batch of the flow's events (or logs) to the events endpoint. */
class SendEventsUseCase(private val coreApi: CoreApi) : BaseUseCase() {
    operator fun invoke(events: List<EventDTO>): Completable = coreApi.sendEvents(EventsBodyDTO(events))
}
