/*
 * Groups the splash screen's types: a state holding an optional app version string, intents
 * requesting work, and actions reporting outcomes. Several of these carry a retry callback, so
 * whoever receives one can rerun the step that failed.
 */
package com.torravio.mcdonaldsbr.ui.activities.splash

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.errors_commons.models.Failure

class SplashViewContract : BaseViewContract() {

    data class UiState(
        val versionApp: String? = null,
    )

    sealed class UiIntent {
        /**
         * Pairs the failure with the callback that reruns the step. As a data class it compares
         * the lambda by reference, so two intents with equal errors but different lambdas are not
         * equal.
         */
        data class ManageError(
            val error: Failure,
            val retry: () -> Unit

        ) : UiIntent()

        data object SetupMediator : UiIntent()

        data object DoBackgroundTasks : UiIntent()
    }

    sealed class UiAction {
        data object ShowRootedAlert : UiAction()

        data class NoInternetConnection(
            val retry: () -> Unit

        ) : UiAction()

        data class ShowErrorDebugDialog(
            val errorMessage: String

        ) : UiAction()

        data object GenericFailure : UiAction()
        data class TimeOutError(
            val retry: () -> Unit

        ) : UiAction()

        data object ServerMaintenance : UiAction()
        data object DataLoaded : UiAction()
        data class DatabaseMigrationError(
            val message: String

        ) : UiAction()

        /**
         * Both strings are required, so this action can only be built once the update text and
         * store link are known.
         */
        data class MustUpdate(
            val updateVersionText: String,
            val androidStoreUrl: String

        ) : UiAction()

        data object ConfigurationDataError : UiAction()
        data object ErrorDatabase : UiAction()
    }
}
