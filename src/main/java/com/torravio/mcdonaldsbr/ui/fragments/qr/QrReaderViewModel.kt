package com.torravio.mcdonaldsbr.ui.fragments.qr

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.mcdonaldsbr.ui.fragments.qr.QrReaderViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.qr.QrReaderViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.qr.QrReaderViewContract.UiState
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The QR reader's view model: the camera starts once the camera permission is granted (asked for
 * here when missing); without it the reader closes. Each code read is reported to analytics.
 */
@HiltViewModel
class QrReaderViewModel @Inject constructor(
    private val permissionsRequester: PermissionsRequester,
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    override val initialViewState = UiState()

    /**
     * Set once the camera may run; kept here so that the fragment made again on rotation starts it
     * again.
     */
    var cameraWanted = false

    init {
        viewModelScope.launch {
            val granted = permissionsRequester.checkPermissions(Permissions.camera) ||
                permissionsRequester.requestPermissions(Permissions.camera)
            dispatchAction(if (granted) UiAction.StartCamera else UiAction.GoBack)
        }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.SendScanQrAnalytics -> sendScanQrAnalytics(intent.result)
        }
    }

    private suspend fun sendScanQrAnalytics(result: String) {
        val user = getUser().getOrNull()
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.ScannerQr,
            FirebaseAnalyticsData(linkUrl = result, country = user?.country),
        )
    }
}
