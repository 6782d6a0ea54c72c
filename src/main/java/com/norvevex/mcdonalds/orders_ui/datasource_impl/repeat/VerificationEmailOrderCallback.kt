/*
 * Stateless function object that accepts an ApiRepeatOrder and ignores it; invoking it has no
 * effect.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiRepeatOrder

internal object VerificationEmailOrderCallback : (ApiRepeatOrder) -> Unit {
    override fun invoke(it: ApiRepeatOrder) {
        // Do nothing
    }
}
