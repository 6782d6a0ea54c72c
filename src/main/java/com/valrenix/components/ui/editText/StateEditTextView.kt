/*
 * Adds live regex validation and a remote clear-focus command on top of the floating-label input.
 * On each resume it subscribes on the main thread to the model's validator stream and clear-focus
 * stream, and collects both subscriptions in the shared disposables. Each text change is sent to
 * the model's change callback, then checked against the most recent accepted validator. Until a
 * validator arrives, validation does nothing.
 */
package com.valrenix.components.ui.editText

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.valrenix.components.extensions.findResource
import com.valrenix.components.models.editText.StateEditTextComponentViewModelModel
import com.valrenix.components.models.editText.TextValidator
import com.valrenix.components.ui.adapters.StateViewLifecycleObserver
import com.valrenix.payments.base.extensions.TextWatcherAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("ViewConstructor")
internal class StateEditTextView(
    context: Context,
    private val model: StateEditTextComponentViewModelModel,
    lifecycle: Lifecycle
) : BaseEditTextView(context, lifecycle, model), StateViewLifecycleObserver {

    /**
     * Created lazily on first use and shared by every subscription made in onResume.
     */
    override val disposables by lazy { CompositeDisposable() }
    /**
     * Stays null until a validator arrives with both a message and a pattern, so validate skips
     * all checks until then.
     */
    private var validator: TextValidator? = null

    override fun onPause(owner: LifecycleOwner) {
        super<StateViewLifecycleObserver>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<StateViewLifecycleObserver>.onResume(owner)
        model.validator?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
            if (it.errorMessage.isNotEmpty() && it.regex.isNotEmpty()) {
                validator = it
                // Checks the text already typed right away, so a newly arrived rule applies
                // without waiting for the next keystroke.
                validate(editText.text.toString())
            }
        }?.let { disposables.add(it) }
        // This subscription is added to disposables, like the validator one.
        model.clearFocus?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
            if (it) {
                clearFocus()
            }
        }?.let { disposables.add(it) }
    }

    init {
        model.text?.let {
            // Runs after the base setup, so the base text listener sees this text and shows the
            // label. This class's listener is added later, so the initial text is not sent to
            // onChangeText or validated.
            editText.setText(it.findResource(context))
        }
        addListeners()
    }

    private fun addListeners() {
        editText.addTextChangedListener(object : TextWatcherAdapter() {
            // The model hears the new text before validation runs, and it hears it whether or not
            // the text is valid.
            override fun afterTextChanged(text: Editable) {
                model.onChangeText?.let { bind -> bind(text.toString()) }
                validate(text.toString())
            }
        })
    }

    private fun validate(text: String) {
        validator?.let { validateRegex(model, it, text) }
    }
}
