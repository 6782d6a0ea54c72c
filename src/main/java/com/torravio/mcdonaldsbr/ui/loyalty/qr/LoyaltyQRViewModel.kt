/*
 * Loads the user and their loyalty points when the screen sends LoadQR, builds a QR image from the
 * user's mcId, first name and cpf, and publishes it with the name, points and mcId through
 * UiState. manageIntent passes each intent to loadQR, which runs on viewModelScope. It sets
 * isLoading before any lookup and clears it on both outcomes.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.qr

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.handlers.utils.QRCreator
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_ui.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoyaltyQRViewModel @Inject constructor(
    private val getUser: RetrieveUserUseCase,
    private val getLoyaltyPoints: GetLoyaltyUserPointsUseCase
) : BaseViewModelWithActions<LoyaltyQRViewModel.UiState, LoyaltyQRViewModel.UiIntent, LoyaltyQRViewModel.UiActions>() {

    /**
     * Starts with nothing loading, no QR, loyalty info hidden and empty user data.
     */
    override val initialViewState: UiState = UiState()

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.LoadQR -> loadQR()
        }
    }

    private fun loadQR() {
        // Returns at once; a second LoadQR starts a parallel load, and whichever finishes last
        // sets the state.
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // If the user lookup fails, loading ends without building a QR; failed points show 0.
            val user = getUser().getOrNull()
            val loyaltyPoints = getLoyaltyPoints(true).getOrNull()
            if (user == null) {
                // Clearing qrBitmap stops an earlier QR from staying on screen after a failed
                // reload; the other fields keep their old values.
                setState { copy(isLoading = false, qrBitmap = null) }
                return@launch
            }
            val points = loyaltyPoints?.currentPoints.orZero()
            val mcid = user?.mcId.orEmpty()
            val name = user?.firstname.orEmpty()
            val cpf = user?.cpf
            // QR payload: mcId, first name and unmasked CPF joined by PIPE_CODE
            val data = "$mcid$PIPE_CODE$name$PIPE_CODE${cpf.orEmpty().removeMask()}"

            // If getQR returns null, loading still ends, with qrBitmap set to null.
            val bitmap = QRCreator.getQR(data)?.asImageBitmap()

            setState {
                copy(
                    isLoading = false,
                    showLoyaltyInfo = user?.loyalty.orFalse(),
                    qrBitmap = bitmap,
                    userLoyaltyQrData = userLoyaltyQrData.copy(
                        name = name,
                        points = points,
                        mcId = mcid
                    )
                )
            }
        }
    }

    data class UiState(
        val isLoading: Boolean = false,
        val showLoyaltyInfo: Boolean = false,
        val qrBitmap: ImageBitmap? = null,
        val userLoyaltyQrData: UserLoyaltyQrData = UserLoyaltyQrData()
    )

    sealed class UiIntent {
        object LoadQR : UiIntent()
    }

    sealed class UiActions
}
