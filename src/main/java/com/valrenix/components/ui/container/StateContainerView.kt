/*
 * Adds runtime visibility to the linear container: while the lifecycle is resumed it follows the
 * model's visibility stream, and on pause it drops that subscription. Layout and children come
 * unchanged from BaseContainerView.
 */
package com.valrenix.components.ui.container

import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.valrenix.components.models.container.StateContainerComponentViewModel
import com.valrenix.components.ui.adapters.StateViewLifecycleObserver
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

internal class StateContainerView(
    context: Context,
    lifecycle: Lifecycle,
    val model: StateContainerComponentViewModel,
    viewModel: DynamicRequestViewModel? = null
) : BaseContainerView(context, lifecycle, model, viewModel), StateViewLifecycleObserver {

    override val disposables: CompositeDisposable = CompositeDisposable()

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        disposables.clear()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Without a visibility stream, the container keeps its default visibility. Emissions are
        // moved to the main thread before they touch the view.
        model.visibility?.run {
            disposables.add(observeOn(AndroidSchedulers.mainThread()).subscribe {
                isVisible = it
            })
        }
    }
}
