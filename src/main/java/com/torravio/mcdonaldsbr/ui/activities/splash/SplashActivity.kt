package com.torravio.mcdonaldsbr.ui.activities.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import com.google.android.material.snackbar.Snackbar
import com.torravio.mcdonaldsbr.BuildConfig
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.NActivitySplashBinding
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.activities.mantenance.MaintenanceActivity
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.activities.splash.SplashViewContract.UiState
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher. It shows the logo and the app version while SplashViewModel does the start-up
 * work, shows what stopped it (rooted device, no connection, errors, forced update) and hands over
 * to MaintenanceActivity or MainActivity.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    private lateinit var binding: NActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A link from outside while the app runs: Android puts the splash above the running main screen, whose start
        // this process has done. That start's work (open count, session caches, configuration) is not done again.
        if (!isTaskRoot && mainOpened) return openMain()

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::renderState)
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
        viewModel.sendIntent(UiIntent.SetupMediator)
        viewModel.sendIntent(UiIntent.DoBackgroundTasks)
    }

    private fun renderState(state: UiState) {
        binding.tvAppVersion.text = state.versionApp.orEmpty()
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            UiAction.ShowRootedAlert -> showRootedAlert()
            is UiAction.NoInternetConnection -> showRetry(R.string.error_no_internet, action.retry)
            is UiAction.TimeOutError -> showRetry(R.string.error_no_internet, action.retry)
            is UiAction.ShowErrorDebugDialog -> showErrorDebugDialog(action.errorMessage)
            UiAction.GenericFailure,
            UiAction.ConfigurationDataError -> showRetry(R.string.error_unexpected) {
                viewModel.sendIntent(UiIntent.DoBackgroundTasks)
            }
            UiAction.ServerMaintenance -> {
                MaintenanceActivity.open(this)
                finish()
            }
            UiAction.DataLoaded -> openMain()
            is UiAction.DatabaseMigrationError -> dialogManager.showOneOptionSimpleDialog(
                message = action.message
            ) {
                viewModel.sendIntent(UiIntent.DoBackgroundTasks)
            }
            is UiAction.MustUpdate -> showMustUpdate(action.updateVersionText, action.androidStoreUrl)
            UiAction.ErrorDatabase -> viewModel.sendIntent(UiIntent.DoBackgroundTasks)
        }
    }

    /**
     * The app does not run on a rooted device: accepting the alert closes it.
     */
    private fun showRootedAlert() {
        dialogManager.showOneOptionSimpleDialog(
            message = getString(R.string.splash_rooted_device_alert)
        ) {
            finishAffinity()
        }
    }

    private fun showRetry(@StringRes message: Int, retry: () -> Unit) {
        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.action_retry) { retry() }
            .show()
    }

    /**
     * Only debug builds show the raw error text.
     */
    private fun showErrorDebugDialog(errorMessage: String) {
        if (BuildConfig.DEBUG) {
            dialogManager.showOneOptionSimpleDialog(message = errorMessage) { }
        }
    }

    /**
     * The dialog cannot be dismissed; a store link that no app can open is ignored, so the dialog
     * stays the only way on.
     */
    private fun showMustUpdate(updateVersionText: String, androidStoreUrl: String) {
        dialogManager.showUpdateForceDialog(updateVersionText) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(androidStoreUrl)))
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * The launch intent's data and extras go on to MainActivity, so a deep link or a push that
     * started the app is handled there; a main screen already running takes them in onNewIntent,
     * as MainActivity.open's flags ask. The splash finishes so back does not return to it.
     */
    private fun openMain() {
        val mainIntent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            data = intent.data
            intent.extras?.let { putExtras(it) }
        }
        mainOpened = true
        startActivity(mainIntent)
        finish()
    }

    private companion object {
        /** This process has started the main screen once (the start-up work is done). */
        var mainOpened = false
    }
}
