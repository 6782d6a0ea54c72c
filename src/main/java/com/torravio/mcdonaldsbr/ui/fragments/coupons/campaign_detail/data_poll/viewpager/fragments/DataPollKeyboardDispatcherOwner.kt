/*
 * Declares a single callback for hiding the soft keyboard for a view.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments

import android.view.View

interface DataPollKeyboardDispatcherOwner {
    fun closeSoftKeyboard(view: View)
}
