/*
 * Narrows the payment method list to enrolled methods. When one of them becomes checked, it
 * unchecks the first UnEnrolledPaymentMethodListView found in the window's view hierarchy, so a
 * check here also clears that list.
 */
package com.valrenix.payments.features.payment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.valrenix.payments.R
import com.valrenix.payments.features.payment.models.PaymentMethodModel

class EnrollmentPaymentMethodListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PaymentMethodListView(context, attrs) {

    /**
     * Runs onItemChecked for both states, but the callback and the cross-list uncheck run only on
     * a new check.
     */
    override val onCheckedChangeListener: OnCheckedChangeListener = object : OnCheckedChangeListener {
        override fun onCheck(view: View, isChecked: Boolean) {
            onItemChecked(isChecked, view)
            if (isChecked) {
                onSelectedEvent?.invoke(isChecked)
                findChecklist()
            }
        }
    }

    override fun drawPaymentMethods(paymentMethods: List<PaymentMethodModel>) {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.yuno_spacing_medium)
        for (it in paymentMethods) {
            // Models for which isEnrolled() is false are skipped.
            if (it.isEnrolled()) {
                addPaymentMethodItem(it, layoutParams)
            }
        }
    }

    internal fun findChecklist() {
        // Starts from the window's root view, so lists anywhere on screen are searched, not just
        // siblings.
        if (rootView is ViewGroup) {
            findSelected(rootView as ViewGroup)
        }
    }

    private fun findSelected(container: ViewGroup): Boolean {
        var checked = false
        var i = 0
        // Depth-first search that stops as soon as a nested call reports a match and never
        // descends into EnrollmentPaymentMethodListView subtrees; for root → container →
        // unenrolled list, the container's recursive call unchecks the list and returns true,
        // which ends the outer loop.
        while (i < container.childCount && !checked) {
            val view = container.getChildAt(i)
            if (view is UnEnrolledPaymentMethodListView) {
                view.unCheck()
                return true
            } else {
                if (view is ViewGroup && view !is EnrollmentPaymentMethodListView) {
                    checked = findSelected(view)
                }
                i++
            }
        }
        return checked
    }
}
