/*
 * Returns the fragment it was built with each time it is invoked.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import androidx.fragment.app.Fragment

private class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
