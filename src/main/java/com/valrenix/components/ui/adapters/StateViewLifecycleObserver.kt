/*
 * Clears the implementer's disposables on pause; when disposables is null, pause does nothing.
 */
package com.valrenix.components.ui.adapters

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

internal interface StateViewLifecycleObserver : DefaultLifecycleObserver {
    val disposables: CompositeDisposable?

    override fun onPause(owner: LifecycleOwner) {
        disposables?.clear()
    }
}
