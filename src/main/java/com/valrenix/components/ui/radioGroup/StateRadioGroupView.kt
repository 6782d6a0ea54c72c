/*
 * Adds lifecycle-driven visibility to the radio group. On each resume it subscribes to the model's
 * visibility stream, if there is one, and keeps the subscription in disposables.
 */
package com.valrenix.components.ui.radioGroup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.valrenix.components.models.radioGroup.StateRadioGroupComponentViewModel
import com.valrenix.components.ui.adapters.StateViewLifecycleObserver
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("ViewConstructor")
class StateRadioGroupView(
    context: Context,
    lifecycle: Lifecycle,
    val model: StateRadioGroupComponentViewModel,
    viewModel: DynamicRequestViewModel? = null,
) : BaseRadioGroupView(context, lifecycle, model, viewModel), StateViewLifecycleObserver {

    override val disposables = CompositeDisposable()

    override fun onResume(owner: LifecycleOwner) {
        // The qualified super call picks the StateViewLifecycleObserver implementation of
        // onResume.
        super<StateViewLifecycleObserver>.onResume(owner)
        model.visibility?.let { visibility ->
            disposables.add(visibility.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A false value uses GONE, so the hidden group takes no layout space.
                    this.visibility = if (it) View.VISIBLE else View.GONE
                })
        }
    }
}
