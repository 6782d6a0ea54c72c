/*
 * Runs block each time the lifecycle reaches state, and cancels it whenever the lifecycle drops
 * below state.
 */
package com.torravio.mcdonaldsbr.extensions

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
): Job {
    return lifecycleScope.launch(coroutineContext) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so the returned Job
        // finishes only then or when cancelled.
        lifecycle.repeatOnLifecycle(state, block)
    }
}
