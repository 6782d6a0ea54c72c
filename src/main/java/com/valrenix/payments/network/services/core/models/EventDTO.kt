package com.valrenix.payments.network.services.core.models

import com.google.gson.annotations.SerializedName

/**
 * One event of the SDK's flow as the events endpoint takes it. The screens name its parts in
 * several ways (name, type, eventName, ...; params or paramsDTO; meta or metaData; sessionId or
 * checkOutSession): each form fills the same field, the first one given wins.
 */
class EventDTO(
    event: String? = null,
    event_type: String? = null,
    eventType: String? = null,
    name: String? = null,
    type: String? = null,
    eventName: String? = null,
    event_name: String? = null,
    action: String? = null,
    params: ParamsDTO? = null,
    paramsDTO: ParamsDTO? = null,
    paramsEvent: ParamsDTO? = null,
    metaData: EventMetaDataDTO? = null,
    meta: EventMetaDataDTO? = null,
    metadata: EventMetaDataDTO? = null,
    checkOutSession: String? = null,
    sessionId: String? = null,
    @SerializedName("headers") val headers: HeadersDTO? = null,
) {
    @SerializedName("event")
    val event: String? = event ?: event_type ?: eventType ?: name ?: type ?: eventName ?: event_name ?: action

    @SerializedName("params")
    val params: ParamsDTO? = params ?: paramsDTO ?: paramsEvent

    @SerializedName("metadata")
    val metaData: EventMetaDataDTO? = metaData ?: meta ?: metadata

    @SerializedName("checkout_session")
    val checkOutSession: String? = checkOutSession ?: sessionId
}
