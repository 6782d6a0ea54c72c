/*
 * Button whose enabled flag follows a stream from its model. It subscribes on every resume, and
 * the inherited onPause clears that subscription, so the button reacts to the stream only while
 * resumed.
 */
package com.valrenix.components.ui.button

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.valrenix.components.extensions.findResource
import com.valrenix.components.models.button.StateButtonComponentViewModelModel
import com.valrenix.components.ui.adapters.StateViewLifecycleObserver
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

internal class StateButtonComponent(
    context: Context,
    private val model: StateButtonComponentViewModelModel,
    viewModel: DynamicRequestViewModel? = null
) : BaseButtonComponent(context, model, viewModel), StateViewLifecycleObserver {

    override val disposables = CompositeDisposable()

    init {
        // Replaces the text set by the base class with the value resolved through findResource.
        text = model.text.findResource(context)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        subscribeToStateChange()
    }

    private fun subscribeToStateChange() {
        model.streamEnable?.let { stateEnable ->
            disposables.add(
                stateEnable.observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The value is inverted: an emitted true disables the button, and false
                    // enables it.
                    this.isEnabled = !it
                }, {
                    // errors on the enable stream are ignored
                })
            )
        }
    }
}
