/*
 * Reads a one-time snapshot of state and reapplies its delivery type.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

internal suspend fun setDeliveryTypeFromState(model: MainHeaderViewModel) {
    val state = model.state.value
    model.setDeliveryType(state.ecommerceState.type)
}
