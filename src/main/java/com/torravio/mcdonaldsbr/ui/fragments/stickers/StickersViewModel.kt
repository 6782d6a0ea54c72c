/*
 * Drives the stickers screen: manageIntent routes each view intent to a handler, and the handlers
 * launch coroutines, set isLoading in the state and report results as one-off actions. Retrieving
 * stickers takes a package id from a link and fetches a JSON document. It builds a StickerPack
 * from the first entry of "sticker_packs", asks the view to save the raw JSON and then publishes
 * the pack in state. Every failure on that path clears loading and dispatches ShowError.
 */
package com.torravio.mcdonaldsbr.ui.fragments.stickers

import android.util.Log
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.stickers_ui.model.Sticker
import com.norvevex.mcdonalds.stickers_ui.model.StickerPack
import com.norvevex.mcdonalds.stickers_usecases.GetStickersUseCase
import com.norvevex.mcdonalds.stickers_usecases.UpdateStickersVersionUseCase
import com.norvevex.mcdonalds.system_usecases.IsWhatsappInstalledUseCase
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.launch

class StickersViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val isPackageInstalled: IsWhatsappInstalledUseCase,
    private val getStickers: GetStickersUseCase,
    private val updateStickersVersionUseCase: UpdateStickersVersionUseCase
) : BaseViewModelWithActions<StickersViewContract.UiState, StickersViewContract.UiIntent, StickersViewContract.UiAction>() {

    /**
     * This is a getter, so each read builds a fresh default UiState rather than sharing one
     * instance.
     */
    override val initialViewState get(): StickersViewContract.UiState {
        return StickersViewContract.UiState()
    }

    init {
        viewModelScope.launch {
            analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_STICKERS)
        }
    }

    override suspend fun manageIntent(intent: StickersViewContract.UiIntent) {
        when (intent) {
            StickersViewContract.UiIntent.CheckIfWhatsappIsInstalled -> {
                checkIfWhatsappIsInstalled()
            }
            is StickersViewContract.UiIntent.RetrieveStickers -> {
                retrieveStickers(intent.schemaLink)
            }
            is StickersViewContract.UiIntent.SendGAAnalytic -> {
                analyticsManager.setGAScreenEvent(intent.gTagAnalytics)
            }
            StickersViewContract.UiIntent.OnStickersAdded -> {
                onStickersAdded()
            }
        }
    }

    private fun checkIfWhatsappIsInstalled() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // GetAdditionalInfo lets the view go on when WhatsApp is installed; otherwise it gets
            // WhatsappNotInstalledError, and loading is cleared in both cases.
            if (isPackageInstalled.invoke())
                dispatchAction(StickersViewContract.UiAction.GetAdditionalInfo)
            else
                dispatchAction(StickersViewContract.UiAction.WhatsappNotInstalledError)
            setState { copy(isLoading = false) }
        }
    }

    private fun retrieveStickers(schemaLink: String) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // A link that URI cannot parse throws here, so the coroutine clears loading,
            // dispatches ShowError and returns before getStickers is called.
            val stickersPackageId = try {
                getStickersPackageId(schemaLink)
            } catch (e: Exception) {
                e.printStackTrace()
                setState { copy(isLoading = false) }
                dispatchAction(StickersViewContract.UiAction.ShowError)
                return@launch
            }
            // Left carries the use case's failure; Right passes the JSON on to manageStickers,
            // which clears loading itself on success or error.
            when (val response = getStickers(stickersPackageId)) {
                is Either.Right -> {
                    manageStickers(response.value)
                }
                is Either.Left -> {
                    setState { copy(isLoading = false) }
                    dispatchAction(StickersViewContract.UiAction.ShowError)
                }
            }
        }
    }

    private fun manageStickers(jsonObject: JsonObject) {
        try {
            val jsonArray: JsonArray = jsonObject.getAsJsonArray("sticker_packs")
            // Only the first pack is read, so an empty or missing "sticker_packs" array throws and
            // ends in the catch below.
            val firstStickerPack = jsonArray.get(0).asJsonObject
            val stickerPack = StickerPack(firstStickerPack)
            val stickers = ArrayList<Sticker>()

            val stickerArray = firstStickerPack.getAsJsonArray("stickers")
            for (i in 0 until stickerArray.size()) {
                val stickerObject = stickerArray.get(i).asJsonObject
                stickers.add(Sticker(stickerObject))
            }

            stickerPack.stickers = stickers

            // The save action carries the whole response JSON, not just the first pack, and is
            // dispatched before the state shows the pack.
            dispatchAction(StickersViewContract.UiAction.SaveStickerFile(jsonObject.toString()))
            setState { copy(isLoading = false, stickerPack = stickerPack) }
        } catch (e: Exception) {
            e.printStackTrace()
            setState { copy(isLoading = false) }
            dispatchAction(StickersViewContract.UiAction.ShowError)
        }
    }

    // The package id is the last path segment of the link
    private fun getStickersPackageId(link: String): String {
        var packageId = ""
        if (link != "") {
            val uri = URI(link)
            val path = uri.path
            packageId = path.substring(path.lastIndexOf('/') + 1)
        }

        Log.d("STICKERS", link)
        return packageId
    }

    private fun onStickersAdded() {
        viewModelScope.launch {
            // The result of the version update is not used, and this path never changes isLoading.
            updateStickersVersionUseCase()
        }
    }
}
