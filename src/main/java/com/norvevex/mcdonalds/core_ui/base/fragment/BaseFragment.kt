package com.norvevex.mcdonalds.core_ui.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import com.norvevex.mcdonalds.core_ui.base.OnPostResumeActionHandler
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Base class to be reused across our fragments
 */
@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment(), OnPostResumeActionHandler {
    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var permissionsRequester: PermissionsRequester

    /**
     * AtomicBoolean to reference current view is restored
     * [Thread-safe] should be considered
     */
    private val viewRestored = AtomicBoolean(false)

    /**
     * AtomicBoolean to reference current view is resumed
     * [Thread-safe] should be considered
     */
    private val viewResumed = AtomicBoolean(false)

    /**
     * Exposed as property to get [viewRestored]
     */
    val isViewRestored get() = viewRestored.get()

    /**
     * Exposed as property to get [viewResumed]
     */
    val isViewResumed
        get() = viewResumed.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy so the requester follows the fragment
        // lifecycle, not the view lifecycle.
        lifecycle.addObserver(permissionsRequester)
    }

    /**
     * Reference property from abstract parent [Fragment]
     * to provide [onBindViews] and [isViewRestored]
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getAndSet returns false on the first view creation and true on every later one, e.g.
        // after returning from the back stack.
        onBindViews(view, savedInstanceState, viewRestored.getAndSet(true))
    }

    /**
     * Reference property from abstract parent [Fragment]
     * to set [viewResumed] true on [onPause]
     */
    @CallSuper
    override fun onPause() {
        super.onPause()
        // The flag is set on pause and never reset, so isViewResumed reads true once the fragment
        // has paused at least once.
        viewResumed.getAndSet(true)
    }

    /**
     * Reference property from abstract parent [Fragment]
     * to remove the [permissionsRequester] observer on [onDestroy]
     */
    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(permissionsRequester)
    }

    /**
     * Shows the login/register alert for anonymous users
     */
    fun showAlertAnonymousUser(
        title: String? = null,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)? = null
    ) {
        // Null callbacks become no-op lambdas because the dialog manager takes non-null handlers.
        dialogManager.showLoginRegisterAlert(
            title = title,
            onConfirm = onConfirm ?: {},
            onCancel = onCancel ?: {}
        )
    }

    /**
     * Called on [onViewCreated]
     */
    abstract fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean,
    )

    final override fun doOnPostResume(block: () -> Unit) {
        // If the host activity does not implement the handler, the block is dropped and never
        // runs.
        val handler = (activity as? OnPostResumeActionHandler)
        handler?.doOnPostResume(block)
    }

    @Deprecated(
        "Avoid random delays in code",
        ReplaceWith("doOnPostResume(run)")
    )
    /**
     * runBlocking only wraps the launch call; it returns the Job without waiting for the delay.
     */
    fun launchDelayed(timeInMillis: Long = 100, run: () -> Unit): Job = runBlocking {
        lifecycleScope.launch {
            // The delay starts once the lifecycle is at least resumed, then runs on the main
            // looper after timeInMillis.
            lifecycle.withResumed { launchLooperDelayed(timeInMillis, run) }
        }
    }

    private fun launchLooperDelayed(timeInMillis: Long = 100, run: () -> Unit) {
        // The posted runnable is not tied to the lifecycle, so it still runs if the fragment is
        // paused or destroyed during the delay.
        Handler(Looper.getMainLooper()).postDelayed({
            run()
        }, timeInMillis)
    }
}
