/*
 * Hilt-injected base fragment that ties a permissions requester to its lifecycle, calls
 * onBindViews once the view exists, and offers helpers for a login/register alert and for
 * post-resume actions. onBindViews is told whether a view was bound before. This is tracked by an
 * AtomicBoolean that turns true on the first onViewCreated and is never reset, so each later view
 * creation sees true. doOnPostResume forwards to the hosting activity only if that activity
 * implements OnPostResumeActionHandler.
 */
package com.torravio.mcdonaldsbr.ui.commons

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Base Fragment with the common logic
 */
@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment(), OnPostResumeActionHandler {

    @Inject
    lateinit var actionDispatcher: ActionDispatcher

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var loyaltyDialogManager: LoyaltyDialogManager

    @Inject
    lateinit var permissionsRequester: PermissionsRequester

    private val viewRestored = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate and removed in onDestroy, so the requester observes this fragment's
        // lifecycle between those two calls.
        lifecycle.addObserver(permissionsRequester)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getAndSet returns the old value: false on the first call and true on each later view
        // creation.
        onBindViews(view, savedInstanceState, viewRestored.getAndSet(true))
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(permissionsRequester)
    }

    abstract fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean)

    fun showAlertAnonymousUser(
        title: String? = null,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)? = null
    ) {
        dialogManager.showLoginRegisterAlert(
            title = title,
            onConfirm = onConfirm ?: {},
            onCancel = onCancel ?: {}
        )
    }

    fun isViewRestored(): Boolean = viewRestored.get()

    /**
     * Delegates to the activity's [OnPostResumeActionHandler], if any.
     */
    final override fun doOnPostResume(block: () -> Unit) {
        (activity as? OnPostResumeActionHandler)?.doOnPostResume(block)
    }

    /**
     * Wrapped function with the Handler logic
     *
     * @param timeInMillis such as 100 // 0.1 seconds
     */
    @Deprecated(message = "Avoid random delays in code", replaceWith = ReplaceWith("doOnPostResume(run)"))
    fun launchDelayed(timeInMillis: Long = 100L, run: () -> Unit) = runBlocking {
        // runBlocking only wraps the launch. The launched coroutine waits until the lifecycle is
        // resumed, then schedules run on the main looper after timeInMillis.
        lifecycleScope.launch {
            lifecycle.withResumed {
                launchLooperDelayed(timeInMillis, run)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun launchLooperDelayed(timeInMillis: Long = 100L, run: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            run.invoke()
        }, timeInMillis)
    }
}
