package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

import androidx.fragment.app.Fragment

/**
 * lambda that returns the current fragment instance.
 */
private class ViewModelsFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Always returns the same fragment given at construction.
     */
    override fun invoke() = fragment
}
