package com.valrenix.payments.network.services.core.models

import com.google.gson.annotations.SerializedName

/** A batch of the flow's events, sent to the events endpoint in one request. */
data class EventsBodyDTO(
    @SerializedName("events") val events: List<EventDTO>
)
