package com.valrenix.payments.features.payment.ui.views

import android.view.View

/**
 * Internal callback fired by item views when their checked state changes.
 */
interface OnCheckedChangeListener {

    /**
     * Interface definition for a callback to be invoked when a item in the
     * paymentMethodItemView group tick view is changed.
     *
     * @param view The view whose state has changed.
     * @param isChecked The new checked state of checkView.
     */
    fun onCheck(view: View, isChecked: Boolean)
}
