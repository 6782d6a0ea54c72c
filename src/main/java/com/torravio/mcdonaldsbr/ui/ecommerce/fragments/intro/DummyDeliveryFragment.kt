/*
 * A fragment with no behaviour of its own: it inflates FragmentDummyDeliveryBinding, shows no
 * window bars, and does nothing when its views are bound.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torravio.mcdonaldsbr.databinding.FragmentDummyDeliveryBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DummyDeliveryFragment : Hilt_DummyDeliveryFragment() {
    /**
     * The three-argument inflate reference matches the required (inflater, parent, attach flag)
     * function type.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDummyDeliveryBinding =
        FragmentDummyDeliveryBinding::inflate

    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

    /**
     * This is left empty, so binding adds no listeners or state.
     */
    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {}

}
