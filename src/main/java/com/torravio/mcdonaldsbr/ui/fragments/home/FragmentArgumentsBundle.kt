/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException when they are null
 * instead of returning null.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FragmentArgumentsBundle(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
