/*
 * Shows text that follows a stream: on each resume it subscribes to the model's stream, resolves
 * every emitted id through findResource on the main thread and sets it as text. Subscriptions are
 * held in disposables, shared with StateViewLifecycleObserver.
 */
package com.valrenix.components.ui.text

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.valrenix.components.extensions.findResource
import com.valrenix.components.models.text.StateTextComponentViewModelModel
import com.valrenix.components.ui.adapters.StateViewLifecycleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

internal class StateTextView(context: Context, private val model: StateTextComponentViewModelModel) :
    BaseTextViewComponent(context, model), StateViewLifecycleObserver {

    override val disposables = CompositeDisposable()

    override fun onResume(owner: LifecycleOwner) {
        // Runs the interface's own onResume before the new subscription is added.
        super<StateViewLifecycleObserver>.onResume(owner)
        subscribeToStateChange()
    }

    /**
     * Each call adds a new subscription to disposables; with a null stream the view keeps whatever
     * text it had.
     */
    private fun subscribeToStateChange() {
        model.streamText?.let {
            disposables.add(
                it.observeOn(AndroidSchedulers.mainThread()).subscribe({ id ->
                    text = findResource(id, context)
                }, {
                    // Stream errors are ignored
                })
            )
        }
    }
}
