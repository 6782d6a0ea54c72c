package com.torravio.mcdonaldsbr.ui.commons

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionExecutor
import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import com.norvevex.mcdonalds.location_ui.managers.LocationDialogManager
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager
import com.norvevex.mcdonalds.payments_ui.managers.FullScreenDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the app's activities: the dialog managers and the deep-link handlers every screen may
 * use, and one back hook, onBack, that subclasses override instead of the dispatcher.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var ecommerceDialogManager: EcommerceDialogManager

    @Inject
    lateinit var loyaltyDialogManager: LoyaltyDialogManager

    @Inject
    lateinit var fullScreenDialogManager: FullScreenDialogManager

    @Inject
    lateinit var orderDialogManager: OrderDialogManager

    @Inject
    lateinit var locationDialogManager: LocationDialogManager

    @Inject
    lateinit var actionDispatcher: ActionDispatcher

    @Inject
    lateinit var appDialogManager: AppDialogManager

    @Inject
    lateinit var actionExecutor: ActionExecutor

    /**
     * Added in onCreate, before any fragment's callback, so a fragment that handles back itself
     * still wins.
     */
    private val onBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackCallback)
    }

    /**
     * The default is the platform's back: the callback steps aside for one dispatch.
     */
    open fun onBack() {
        onBackCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        onBackCallback.isEnabled = true
    }

    /** An error snackbar on [view] whose retry button runs [onAction] (the fragments' network errors). */
    fun showSnackbarError(view: View, @StringRes text: Int, onAction: () -> Unit) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).setAction(R.string.action_retry) { onAction() }.show()
    }

    /** Hides the soft keyboard of the focused view, if any. */
    open fun closeSoftKeyboard() {
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
