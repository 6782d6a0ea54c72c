/*
 * Declares a Hilt-injectable fragment that gets its view by inflating FragmentDummyDeliveryBinding
 * through SimpleBaseFragment, and binds nothing afterwards.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torravio.mcdonaldsbr.databinding.FragmentDummyDeliveryBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DummyDeliveryFragment : SimpleBaseFragment<FragmentDummyDeliveryBinding>() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDummyDeliveryBinding =
        FragmentDummyDeliveryBinding::inflate

    /**
     * Left empty, so no listeners, state or arguments are attached and the layout shows exactly as
     * inflated.
     */
    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean
    ) {

    }
}
