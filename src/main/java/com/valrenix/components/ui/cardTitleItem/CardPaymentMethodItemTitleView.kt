/*
 * Builds a horizontal payment-method row: a title that takes the spare width, then any icons from
 * the model, then a radio icon that shows whether this method is selected. Selection is driven
 * from outside the row. A click only reports true through onChangeCheck, and the row changes its
 * look when the model's selectedPaymentMethod stream emits while the lifecycle is resumed.
 * Subscriptions are held in disposables, added in onResume and cleared in onPause.
 */
package com.valrenix.components.ui.cardTitleItem

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.cardTitleItem.CardPaymentMethodItemTitle
import com.valrenix.components.ui.adapters.StateViewLifecycleObserver
import com.valrenix.components.ui.factories.createViewWithModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

internal class CardPaymentMethodItemTitleView(
    context: Context,
    private val model: CardPaymentMethodItemTitle,
    private val lifecycle: Lifecycle
) : LinearLayout(context), StateViewLifecycleObserver {

    /**
     * Mirrors the last value emitted by selectedPaymentMethod; clicks never change it directly.
     */
    private var isChecked: Boolean = false
    override val disposables: CompositeDisposable = CompositeDisposable()
    private val radioSelected = createViewWithModel(context, lifecycle, model.radioSelected) as AppCompatImageView?
    private val radioUnselected = createViewWithModel(context, lifecycle, model.radioUnselected) as AppCompatImageView?
    private val title = createViewWithModel(context, lifecycle, model.text) as AppCompatTextView?

    init {
        setUpStyle(model = model)

        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener { toggleChecked() }
        addViews()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        disposables.clear()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        model.selectedPaymentMethod?.run {
            disposables.add(observeOn(AndroidSchedulers.mainThread()).subscribe {
                isChecked = it
                updateImageDrawable()
            })
        }
    }

    // Replaces the last child with the given radio icon
    private fun updateRadioIcon(iconRes: AppCompatImageView?) {
        // The radio icon is expected to be the last child, so it is swapped out here; when the
        // given icon is null, the last child is only removed.
        removeViewAt(childCount - 1)
        iconRes?.let {
            addView(iconRes)
        }
    }

    private fun addViews() {
        val icons = getIconsList(lifecycle)
        removeAllViews()
        // Weight 1 lets the title absorb the leftover width, which pushes the icons to the end of
        // the row.
        title?.let { addView(title, LayoutParams(
            it.width,
            LayoutParams.WRAP_CONTENT,
            1f
        )) }
        if (icons.isNotEmpty()) {
            icons.forEach { addView(it) }
        }
    }

    private fun toggleChecked() {
        // Clicking a row that is already selected does nothing. Otherwise the selection request
        // goes to the model callback, and the radio icon updates only once the stream echoes the
        // new value back.
        if (!isChecked) {
            model.onChangeCheck?.invoke(true)
        }
    }

    private fun updateImageDrawable() {
        updateRadioIcon(
            iconRes = if (isChecked) {
                radioSelected
            } else {
                radioUnselected
            }
        )
    }

    private fun getIconsList(lifecycle: Lifecycle): List<AppCompatImageView> {
        val list = mutableListOf<AppCompatImageView>()
        model.icons?.forEach { markerModel ->
            (createViewWithModel(context, lifecycle, markerModel) as AppCompatImageView?)?.let { list.add(it) }
        }

        return list
    }
}
