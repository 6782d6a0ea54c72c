/*
 * Groups the stickers screen's types. UiState is a snapshot whose defaults mean not loading and no
 * StickerPack. UiIntent and UiAction are sealed, so a when over either can be exhaustive.
 */
package com.torravio.mcdonaldsbr.ui.fragments.stickers

import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.stickers_ui.model.StickerPack

class StickersViewContract : BaseViewContract() {
    data class UiState(
        val isLoading: Boolean = false,
        val stickerPack: StickerPack? = null,
    )

    sealed class UiIntent {
        data class RetrieveStickers(val schemaLink: String) : UiIntent()

        /**
         * Object cases are single instances that carry no data.
         */
        object OnStickersAdded : UiIntent()

        object CheckIfWhatsappIsInstalled : UiIntent()

        data class SendGAAnalytic(val gTagAnalytics: GoogleTagAnalytics) : UiIntent()

    }

    sealed class UiAction {
        object ShowError : UiAction()

        object GetAdditionalInfo : UiAction()

        object WhatsappNotInstalledError : UiAction()

        /**
         * Holds the JSON as a plain String, so whoever handles this action does the parsing or
         * writing.
         */
        data class SaveStickerFile(val jsonAsString: String) : UiAction()
    }
}
