/*
 * Wraps the card-number edit field from BaseCardNumberEditTextView, filling it with the model's
 * starting text and, while the lifecycle is resumed, listening to the model's clearFocus stream so
 * the field can drop focus on demand.
 */
package com.valrenix.components.ui.cardNumberEditText

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.valrenix.components.models.cardNumberEditText.CardNumberEditTextComponentViewModelModel
import com.valrenix.components.ui.adapters.StateViewLifecycleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

internal class CardNumberEditTextView(
    context: Context,
    private val model: CardNumberEditTextComponentViewModelModel,
    lifecycle: Lifecycle
) : BaseCardNumberEditTextView(context, model, lifecycle), StateViewLifecycleObserver {

    init {
        editText.setText(model.text)
    }

    override val disposables: CompositeDisposable = CompositeDisposable()

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // clearFocus is optional, and when it is absent nothing is subscribed. Only true emissions
        // call clearFocus, and they are delivered on the main thread because focus changes touch
        // the view.
        model.clearFocus?.run {
            disposables.add(observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it) {
                    clearFocus()
                }
            })
        }
    }

}
