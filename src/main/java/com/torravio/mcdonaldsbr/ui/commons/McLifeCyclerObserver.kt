package com.torravio.mcdonaldsbr.ui.commons

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes a lifecycle (the app process's, for EcommerceBaseFragmentLifecycleOwner) and runs onMoveForeground each
 * time it starts, that is each time the app comes back to the foreground.
 */
class McLifeCyclerObserver(private val onMoveForeground: () -> Unit) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        onMoveForeground()
    }
}
