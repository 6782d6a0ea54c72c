/*
 * Stores one order rating as Gson JSON under fixed keys: a numeric rating, item details, an
 * optional problem flag and comments, a delivery type and a Long date.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

/**
 * orderDetails and type hold nested Ds types, which must also be Gson-serialisable.
 */
@DataStoreEntity(name = "csat_survey")
data class RatingOrdersDs(
    @SerializedName("id") val id: String,
    @SerializedName("order_rating") val orderRating: Int,
    @SerializedName("order_details") val orderDetails: List<DetailOrderResultDs>,
    @SerializedName("has_order_problem") val hasOrderProblem: Boolean?,
    @SerializedName("order_comments_ko_detail") val orderCommentsKoDetail: String?,
    @SerializedName("order_comments_general") val orderCommentsGeneral: String?,
    @SerializedName("type") val type: DeliveryTypeDs,
    @SerializedName("date") val date: Long,
)
