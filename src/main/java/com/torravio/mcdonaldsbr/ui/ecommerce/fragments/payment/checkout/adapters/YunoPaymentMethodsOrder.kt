/*
 * Wraps a Yuno payment method as an immutable, selectable checkout entry, with a mutable Builder
 * that collects fields before constructing one. Selection changes return copies rather than
 * mutating, and whether enrollment is needed depends on the wrapped method's vaulted token.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters

import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentMethod
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

data class YunoPaymentMethodsOrder(
    val id: String,
    val method: YunoPaymentMethod,
    override val selected: Boolean = false,
    val friendlyName: String,
    val friendlyType: String? = null,
    val iconId: Int? = null,
    val isExpired: Boolean,
    val associatedPromo: PromotionItem? = null,
) : PaymentMethodMain {
    /**
     * Only the selected flag changes; every other field, including associatedPromo, carries over
     * and the receiver is unchanged.
     */
    override fun select(selected: Boolean): PaymentMethodMain {
        return this.copy(selected = selected)
    }

    // Needed to distinguish if the PM is already enrolled
    fun isEnrolledNeeded(): Boolean {
        // Returns true when the wrapped method's vaulted token is null or has no characters.
        return method.vaultedToken.isNullOrEmpty()
    }

    data class Builder(
        var id: String? = null,
        var method: YunoPaymentMethod,
        var selected: Boolean = false,
        var friendlyName: String? = null,
        var friendlyType: String? = null,
        var iconId: Int? = null,
        var isExpired: Boolean = false,
    ) {
        fun withId(id: String) = apply { this.id = id }
        fun withSelected(selected: Boolean) = apply { this.selected = selected }
        fun withFriendlyName(name: String) = apply { this.friendlyName = name }
        fun withFriendlyType(type: String) = apply { this.friendlyType = type }
        fun setIconId(id: Int) = apply { this.iconId = id }
        fun withExpired(expired: Boolean) = apply { this.isExpired = expired }

        /**
         * Because toString() is applied to the nullable id and friendlyName, an unset field yields
         * the text "null" instead of failing; associatedPromo always stays null here.
         */
        fun build() =
            YunoPaymentMethodsOrder(
                id = id.toString(),
                method = method,
                selected = selected,
                friendlyName = friendlyName.toString(),
                friendlyType = friendlyType,
                iconId = iconId,
                isExpired = isExpired,
            )
    }
}
