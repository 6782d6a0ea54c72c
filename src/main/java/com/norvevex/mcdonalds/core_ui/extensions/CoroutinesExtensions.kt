/*
 * Launches a block in lifecycleScope that reruns each time the owner reaches the given state and
 * is cancelled when the owner drops below it.
 */
package com.norvevex.mcdonalds.core_ui.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun LifecycleOwner.addRepeatingJob(
    state: Lifecycle.State,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job =
    lifecycleScope.launch(coroutineContext) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so the returned Job stays
        // active until then.
        lifecycle.repeatOnLifecycle(state, block)
    }

fun LifecycleOwner.addRepeatingJobWhenResumed(
    block: suspend CoroutineScope.() -> Unit
) {
    addRepeatingJob(Lifecycle.State.RESUMED, block = block)
}
