/*
 * A concrete expiry field that starts with the model's text, which runs through the reformat and
 * validation watcher. It also lets the model clear focus from a stream. Each resume subscribes to
 * that stream on the main thread and clears focus whenever it emits true. Each subscription is
 * kept in this view's disposables.
 */
package com.valrenix.components.ui.cardExpirationDateEditText

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.valrenix.components.models.cardExpirationDateEditText.CardExpirationDateEditTextComponentViewModelModel
import com.valrenix.components.ui.adapters.StateViewLifecycleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class CardExpirationDateTextView(
    context: Context, private val model: CardExpirationDateEditTextComponentViewModelModel, lifecycle: Lifecycle
) : BaseCardExpirationDateEditTextView(context, model, lifecycle), StateViewLifecycleObserver {
    override val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // Set after the base init, so the watcher is already attached and formats this text.
        editText.setText(model.text)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<StateViewLifecycleObserver>.onResume(owner)
        // A new subscription is made on every resume, and all of them are collected in
        // disposables.
        model.clearFocus?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
            if (it) clearFocus()
        }?.let { disposables.add(it) }
    }

}
