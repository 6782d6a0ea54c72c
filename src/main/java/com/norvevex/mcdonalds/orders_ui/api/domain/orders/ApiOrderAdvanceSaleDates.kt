package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

/// Representa las fechas de venta anticipada de una orden
data class ApiOrderAdvanceSaleDates(

    @SerializedName("dateFrom")
    val dateFrom: String?, // Fecha de inicio

    @SerializedName("dateTo")
    val dateTo: String?, // Fecha de fin

    @SerializedName("titleBeforeDate")
    val titleBeforeDate: String?, // Titulo (Antes de la fecha)

    @SerializedName("titleInDate")
    val titleInDate: String?, // Titulo (En fecha)

    @SerializedName("messageBeforeDate")
    val messageBeforeDate: String?, // Mensaje (Antes de la fecha)

    @SerializedName("messageInDate")
    val messageInDate: String?, // Mensaje (En fecha)

    @SerializedName("linkText")
    val textUrl: String?, // Texto link

    @SerializedName("linkUrl")
    val linkUrl: String? // Url link
)
