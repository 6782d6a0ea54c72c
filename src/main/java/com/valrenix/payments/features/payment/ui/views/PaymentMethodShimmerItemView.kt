package com.valrenix.payments.features.payment.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.valrenix.payments.R

/**
 * The placeholder of a payment method row while the methods load: a grey icon and a grey name
 * bar, which the list's shimmer animates.
 */
class PaymentMethodShimmerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val density = resources.displayMetrics.density
        val spacing = resources.getDimensionPixelOffset(R.dimen.yuno_spacing_medium)
        setPadding(spacing, spacing, spacing, spacing)
        addView(placeholder(), LayoutParams((40 * density).toInt(), (24 * density).toInt()))
        addView(placeholder(), LayoutParams(0, (14 * density).toInt(), 1f).apply { marginStart = spacing })
    }

    private fun placeholder() = View(context).apply { setBackgroundColor(Color.LTGRAY) }
}
