/*
 * Shows one payment method as a row of icon, text and a selected or unselected indicator, with a
 * hidden RadioButton holding the checked state. On resume it subscribes to the model's
 * selected-method stream and checks the button only when the emitted type and vaulted token both
 * match this method. Checking or unchecking fires onCheckedChanged, which rebuilds the row with
 * the matching indicator and, when checked, passes the model's params to onChangeCheck. Taps on
 * the row, the unselected indicator or the icon go through toggleSelection.
 */
package com.valrenix.components.ui.paymentMethod

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.paymentMethod.PaymentMethodComponentViewModel
import com.valrenix.components.ui.adapters.StateViewLifecycleObserver
import com.valrenix.components.ui.factories.createViewWithModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("ViewConstructor")
class PaymentMethodView(
    context: Context,
    private val model: PaymentMethodComponentViewModel,
    lifecycle: Lifecycle
) : LinearLayout(context),
    CompoundButton.OnCheckedChangeListener,
    StateViewLifecycleObserver {
    /**
     * Never null; falls back to an empty string when the model has no key.
     */
    val key: String = model.key.orEmpty()
    /**
     * Latest type and vaulted token from the selected-method stream; both stay null until the
     * first emission.
     */
    private var currentToken: String? = null
    private var currentType: String? = null
    private val radioButton = RadioButton(context)
    /**
     * Each of these four views is null when the factory builds nothing for its model, and addViews
     * skips null views.
     */
    private val radioSelected: AppCompatImageView? =
        createViewWithModel(context, lifecycle, model.radioSelected)
            as AppCompatImageView?
    private val radioUnselected: AppCompatImageView? =
        createViewWithModel(context, lifecycle, model.radioUnselected)
            as AppCompatImageView?
    private val icon: AppCompatImageView? =
        createViewWithModel(context, lifecycle, model.icon) as AppCompatImageView?
    private val text: AppCompatTextView? =
        createViewWithModel(context, lifecycle, model.text) as AppCompatTextView?

    init {
        setUpStyle(model)
        gravity = Gravity.CENTER_VERTICAL
        createRadioButton()
        // Starts with the unselected indicator, matching the unchecked radio button.
        addViews(radioUnselected)
    }

    override val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Each resume adds a new subscription and re-sets the click listeners; each emission must be a
     * Map, or the cast throws.
     */
    override fun onResume(owner: LifecycleOwner) {
        super<StateViewLifecycleObserver>.onResume(owner)
        model.selectedPaymentMethod?.apply {
            disposables.add(this
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    (it as Map<*, *>).let {
                        currentType = it["type"] as String?
                        currentToken = it["vaulted_token"] as String?
                    }
                    radioButton.isChecked = currentType == model.type && currentToken == model.token
                })
        }
        setOnClickListener {
            toggleSelection()
        }
        radioUnselected?.setOnClickListener {
            toggleSelection()
        }
        icon?.setOnClickListener {
            toggleSelection()
        }
    }

    /**
     * Tapping an unchecked row checks it. Tapping a checked row unchecks it only when the stream's
     * latest selection is not this method, so the current selection stays checked.
     */
    private fun toggleSelection() {
        if (radioButton.isChecked) {
            if (!(currentType == model.type && currentToken == model.token)) {
                radioButton.isChecked = false
            }
        } else {
            radioButton.isChecked = true
        }
    }

    /**
     * Clears the row and re-adds the icon, then the text with weight 1 so it fills the remaining
     * width, then the given indicator at the end.
     */
    private fun addViews(view: AppCompatImageView?) {
        removeAllViews()
        icon?.let {
            addView(icon)
        }
        text?.let {
            addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F))
        }
        view?.let {
            addView(it)
        }
    }

    /**
     * The button is never added to the layout; its checked state and change listener drive what
     * the row shows.
     */
    private fun createRadioButton(): RadioButton =
        radioButton.apply {
            setOnCheckedChangeListener(this@PaymentMethodView)
            isChecked = false
        }

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // Swapping the indicator view rebuilds the whole row. onChangeCheck runs only on a change
        // to checked and only when params is not null.
        addViews(if (isChecked) radioSelected else radioUnselected)
        this.isSelected = isChecked
        if (isChecked) {
            model.params?.let { params ->
                model.onChangeCheck?.invoke(params)
            }
        }
    }
}
