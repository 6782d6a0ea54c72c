/*
 * Lays out only the payment methods that are not enrolled, as full-width rows with a medium bottom
 * margin, through addPaymentMethodItem. When one of its items is checked, it fires onSelectedEvent
 * and searches the whole window's view tree from rootView for an EnrollmentPaymentMethodListView,
 * then calls unCheck on the first one found.
 */
package com.valrenix.payments.features.payment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import com.valrenix.payments.R
import com.valrenix.payments.features.payment.models.PaymentMethodModel

class UnEnrolledPaymentMethodListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PaymentMethodListView(context, attrs) {

    override val onCheckedChangeListener = object : OnCheckedChangeListener {
        override fun onCheck(view: View, check: Boolean) {
            onItemChecked(check, view)
            // An uncheck only reaches onItemChecked; the callback and the search run only when an
            // item becomes checked.
            if(check) {
                onSelectedEvent?.invoke(check)
                findChecklist()
            }
        }
    }

    override fun drawPaymentMethods(paymentMethods: List<PaymentMethodModel>) {
        val layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.yuno_spacing_medium)

        paymentMethods.forEach { paymentMethodModel ->
            if(!paymentMethodModel.isEnrolled)
                addPaymentMethodItem(paymentMethodModel, layoutParams)
        }
    }

    /**
     * Depth-first search that stops at the first EnrollmentPaymentMethodListView and returns
     * whether one was found; it never descends into any UnEnrolledPaymentMethodListView, including
     * this one.
     */
    private fun findSelected(v: ViewGroup): Boolean {
        var found = false
        var i = 0
        while (i < v.childCount && !found) {
            val childView = v.getChildAt(i)
            if (childView is EnrollmentPaymentMethodListView) {
                childView.unCheck()
                return true
            } else if (childView is ViewGroup && childView !is UnEnrolledPaymentMethodListView) {
                found = findSelected(childView)
            }
            i++
        }
        return found
    }

    // Unchecks the enrolled payment method list found in the view hierarchy
    internal fun findChecklist() {
        val view: View = rootView
        if (view is ViewGroup) {
            findSelected(view)
        }
    }
}
