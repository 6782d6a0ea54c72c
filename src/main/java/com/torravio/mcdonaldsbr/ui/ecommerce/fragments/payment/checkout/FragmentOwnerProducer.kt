/*
 * Wraps one fragment in a no-argument function that returns it on every call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
