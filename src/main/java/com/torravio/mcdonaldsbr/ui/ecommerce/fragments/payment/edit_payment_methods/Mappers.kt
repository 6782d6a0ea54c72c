/*
 * Maps domain payment methods to card rows and reselects rows by token. Display text comes from
 * the StringsProvider, and a missing card drawable falls back to a generic card icon.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.friendlyTypeName
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters.getCardDrawable
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentMethod

fun List<YunoPaymentMethod>.toPresentation(stringsProvider: StringsProvider): List<EnrolledCardItem> =
    map {
        // Without card data, the expiry text is just the localized label followed by a space.
        EnrolledCardItem(
            name = "**** ${it.cardData?.lfd ?: ""} · ${it.cardData?.friendlyTypeName(stringsProvider)}",
            expirationDate = "${stringsProvider(R.string.payment_expiration_date_text)} ${it.cardData?.expiredAt ?: ""}",
            vaultedToken = it.vaultedToken,
            selected = it.selected,
            isExpired = it.expired,
            iconId = getCardDrawable(it).orElse { R.drawable.ic_payment_card }
        )
    }

/**
 * Matching is by vaultedToken: every row sharing the chosen token becomes selected, and null
 * tokens match each other.
 */
fun List<EnrolledCardItem>.updateCarsWithSelected(item: EnrolledCardItem): List<EnrolledCardItem> =
    this.map {
        it.copy(
            selected = item.vaultedToken == it.vaultedToken
        )
    }
