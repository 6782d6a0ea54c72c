package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll

import com.norvevex.mcdonalds.user_domain.FavoriteCountryProduct
import com.norvevex.mcdonalds.user_domain.FavoriteProduct
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.document.DocumentDataValidation
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.BRMaskWatcher
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.addMask
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator

/**
 * True when no entry for the country has any products; an entry with an empty list counts as no
 * favorites.
 */
private fun List<FavoriteCountryProduct>.theresNoFavorites(country: String): Boolean =
    none { it.country == country && it.products.isNotEmpty() }

/**
 * Returns a fresh mutable copy, so edits never touch the user's stored list; unknown country gives
 * an empty list.
 */
private fun List<FavoriteCountryProduct>.getFavouritesMutableList(country: String): MutableList<FavoriteProduct> =
    find { it.country == country }?.products?.toMutableList() ?: mutableListOf()

// The stored CPF is masked before validation; a non-null validation result means it is invalid
private fun User.hasNoCPFRneValid(newUserInputValidator: NewUserInputValidator): Boolean {
    val document = addMask(
        cpf,
        BRMaskWatcher.getMask(cpf)
    )
    // Non-null result means the masked document failed validation for the user's country.
    return newUserInputValidator.documentValidator.identificationDocumentValidator.validate(
        DocumentDataValidation(
            document,
            country
        )
    ) != null
}

/**
 * Opt-in is missing whenever promoInfo is false.
 */
private fun User.hasNoOptInPermission() = !promoInfo

/**
 * A null method list counts as empty, so the user has no pickup methods for the country.
 */
private fun User.hasNoFavoritePickupMethods() =
    pickupPollMethods.orEmpty().none { it.country == country }
