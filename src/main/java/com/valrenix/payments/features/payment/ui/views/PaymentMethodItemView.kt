/*
 * Renders one selectable payment or enrollment row: a rounded background, a fixed-size icon and a
 * name. The row acts as a Checkable. A click calls toggle, which only ever selects. setChecked
 * stores the flag, tells the listener and refreshes drawable state, and drawableStateChanged then
 * swaps the background and the trailing radio icon to match. setOnCheckedChangeListener must be
 * called before the first click.
 */
package com.valrenix.payments.features.payment.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.valrenix.payments.R
import com.valrenix.payments.features.enrollment.models.EnrollmentMethodModel
import com.valrenix.payments.features.payment.models.PaymentMethodModel

internal class PaymentMethodItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), Checkable {

    /**
     * Backing flag for isChecked; drawableStateChanged reads it through isChecked to pick the
     * checked or unchecked look.
     */
    private var isPaymentSelected = false

    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if setChecked runs before a
     * listener is set.
     */
    private lateinit var listener: OnCheckedChangeListener
    private lateinit var textViewName: TextView
    private lateinit var imageViewIcon: ImageView

    /**
     * Each setter fills only its own model field, so the other one keeps whatever it held before.
     */
    internal var modelPayment: PaymentMethodModel? = null
    internal var modelEnrollment: EnrollmentMethodModel? = null

    /**
     * Icon is added before the name, so in this horizontal LinearLayout the icon sits first and
     * the name follows it.
     */
    init {
        setOnClickListener { toggle() }
        gravity = Gravity.CENTER_VERTICAL
        setStyle()
        addIcon()
        addNameView()
    }

    private fun setStyle() {
        setBackgroundResource(R.drawable.bg_gray_rounded)
        setPadding(
            context.resources.getDimensionPixelOffset(R.dimen.yuno_spacing_large),
            context.resources.getDimensionPixelOffset(R.dimen.yuno_spacing_standard),
            context.resources.getDimensionPixelOffset(R.dimen.yuno_spacing_large),
            context.resources.getDimensionPixelOffset(R.dimen.yuno_spacing_standard)
        )

    }

    private fun addIcon() {
        imageViewIcon = ImageView(context)
        // The icon is a square whose side is yuno_spacing_huge, truncated to whole pixels by
        // toInt.
        addView(imageViewIcon, LayoutParams(
            context.resources.getDimension(R.dimen.yuno_spacing_huge).toInt(),
            context.resources.getDimension(R.dimen.yuno_spacing_huge).toInt()
        ))
    }

    private fun addNameView() {
        textViewName = TextView(context)
        textViewName.setTextAppearance(context, R.style.TextBody_NeutralB)
        // A weight of 0.65 lets the name take the width left after the icon.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            0.65f
        )
        params.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_large),
            0,
            0,
            0
        )
        addView(textViewName, params)
    }

    fun setEnrollmentModel(modelEnrollment: EnrollmentMethodModel) {
        this.modelEnrollment = modelEnrollment
        Glide
            .with(context)
            .load(modelEnrollment.urlImage)
            .into(imageViewIcon)
        textViewName.text = modelEnrollment.name
    }

    fun setPaymentModel(modelPayment: PaymentMethodModel) {
        this.modelPayment = modelPayment
        Glide
            .with(context)
            .load(modelPayment.urlImage)
            .into(imageViewIcon)
        textViewName.text = modelPayment.name
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    /**
     * Runs after refreshDrawableState, so each checked-state change redraws the row; the radio
     * icon is drawn at the end of the name text.
     */
    override fun drawableStateChanged() {
        val icon: Drawable?

        if (isChecked) {
            setBackgroundResource(R.drawable.bg_gray_rounded_neutralb)
            icon = AppCompatResources.getDrawable(
                context,
                R.drawable.ic_radio_button_checked
            )
        } else {
            setBackgroundResource(R.drawable.bg_gray_rounded)
            icon = AppCompatResources.getDrawable(
                context,
                R.drawable.ic_radio_button_unchecked
            )
        }

        textViewName.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        super.drawableStateChanged()
    }

    override fun setChecked(checked: Boolean) {
        isPaymentSelected = checked
        // The listener hears the new state before the row is redrawn.
        listener.onCheck(this, checked)
        refreshDrawableState()
    }

    override fun isChecked(): Boolean = isPaymentSelected

    // Behaves like a radio button: a click only selects, never deselects
    override fun toggle() {
        if (!isChecked) {
            // isPaymentSelected is false here, so this always sets checked to true.
            isChecked = !isPaymentSelected
        }
    }
}
