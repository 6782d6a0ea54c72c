/*
 * Banner for several current orders. Assigning status goes through observable to
 * onMultipleOrdersStatus, which only wires the button to onSeeOrders and reads nothing from
 * MultipleOrders.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torravio.mcdonaldsbr.databinding.ViewHomeBannerMultipleOrdersBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.CurrentOrderStatus
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.norvevex.mcdonalds.core_ui.extensions.viewBinding

class HomeMultipleOrdersBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding by viewBinding(ViewHomeBannerMultipleOrdersBinding::inflate)

    var status: CurrentOrderStatus.MultipleOrders? by observable(null, ::onMultipleOrdersStatus)
    var onSeeOrders: () -> Unit = { }

    private fun onMultipleOrdersStatus(orderStatus: CurrentOrderStatus.MultipleOrders?) {
        // Until a non-null value arrives, this class sets no listener on the button.
        if (orderStatus == null) return

        // onSeeOrders is read when clicked, so reassigning it later still applies.
        binding.btHelp.setOnClickListener {
            onSeeOrders.invoke()
        }
    }
}
