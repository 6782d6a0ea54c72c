/*
 * Wraps a Kotlin (View) -> Unit function as an Android OnClickListener, calling it with the
 * clicked view.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import android.view.View

internal class OnClickFunctionListener(
        private val function: (View) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        function(view)
    }
}
