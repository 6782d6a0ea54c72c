/*
 * Holds one order's rating as a mutable record: the score, the per-item details, an optional
 * problem flag and comments, the delivery type and a numeric date.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model

import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomDeliveryType

/**
 * Because hasOrderProblem is a nullable Boolean, null is a third state distinct from false.
 */
data class RatingOrdersRoom(
    var id: String,
    var orderRating: Int,
    var orderDetails: List<DetailOrderResultRoom>,
    var hasOrderProblem: Boolean?,
    var orderCommentsKoDetail: String?,
    var orderCommentsGeneral: String?,
    var type: RoomDeliveryType,
    var date: Long
)
