/*
 * Builds the loyalty QR screen state. On the LoadQR intent it fetches the user and, for members,
 * their points, then encodes a delimited payload into a QR bitmap. The bitmap and card details are
 * published with setState. Loading is set true first and cleared either when no user is found or
 * once the QR is built, and the card image is chosen by checkCardImage from the user's country
 * code.
 */
@file:JvmName("LoyaltyQrViewModelKt")

package com.norvevex.mcdonalds.loyalty_ui.qr

import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.utils.QRCreator
import com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQrViewContract.UiAction
import com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQrViewContract.UiIntent
import com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQrViewContract.UiState
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Separator written between payload fields, so "123", "Ana" and a CPF become "123" + PIPE_CODE +
 * "Ana" + PIPE_CODE + CPF.
 */
const val PIPE_CODE = "FF99"

@HiltViewModel
class LoyaltyQRViewModel @Inject constructor(
    private val getUser: RetrieveUserUseCase,
    private val getLoyaltyPoints: GetLoyaltyUserPointsUseCase
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {
    /**
     * Starts not loading, with no bitmap and default card data until LoadQR runs.
     */
    override val initialViewState = UiState()

    /**
     * Each new UiIntent subclass needs a branch here to be handled.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.LoadQR -> loadQR()
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled with the ViewModel; two LoadQR intents start two
     * loads, and the later setState wins.
     */
    private fun loadQR() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // A failed user lookup ends loading without building a QR, as it would hold no user.
            val userResult = getUser().getOrNull()
            if (userResult == null) {
                setState { copy(isLoading = false, qrBitmap = null) }
                return@launch
            }
            // Stays 0 when the user is not a member or the points call fails, since a null result
            // goes through orZero.
            var points = 0
            // Points are only fetched for loyalty members; everyone else shows 0.
            if (userResult?.loyalty.orFalse()) {
                points = getLoyaltyPoints(true).getOrNull()?.currentPoints.orZero()
            }
            // Missing fields become empty strings, so the payload still holds both separators, for
            // example "" + PIPE_CODE + "" + PIPE_CODE + "".
            val mcDonaldsId = userResult?.mcId.orEmpty()
            val name = userResult?.firstname.orEmpty()
            val cpf = userResult?.cpf.orEmpty()
            // QR payload: McID, first name and unmasked CPF joined by PIPE_CODE
            val qrInfo = "$mcDonaldsId$PIPE_CODE$name${PIPE_CODE}${cpf.removeMask()}"
            // A null result from QRCreator leaves qrBitmap null while the card data is still
            // shown.
            val bitmap = QRCreator.getQR(qrInfo)?.asImageBitmap()

            // All four card fields are overwritten, so nothing from an earlier load survives in
            // userLoyaltyQrData.
            setState {
                copy(
                    isLoading = false,
                    showLoyaltyInfo = userResult?.loyalty.orFalse(),
                    qrBitmap = bitmap,
                    userLoyaltyQrData = userLoyaltyQrData.copy(
                        name = userResult?.firstname.orEmpty(),
                        points = points,
                        mcId = userResult?.mcId.orEmpty(),
                        cardImage = checkCardImage(userResult?.country.orEmpty())

                    )
                )
            }
        }
    }
}
