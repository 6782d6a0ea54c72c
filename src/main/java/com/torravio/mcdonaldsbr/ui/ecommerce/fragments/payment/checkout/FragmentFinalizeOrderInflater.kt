/*
 * Wraps the generated FragmentFinalizeOrderBinding inflate call in a single Function3 object, so
 * it can be passed wherever a three-argument binding factory is expected.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torravio.mcdonaldsbr.databinding.FragmentFinalizeOrderBinding

internal object FragmentFinalizeOrderInflater:
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentFinalizeOrderBinding> {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentFinalizeOrderBinding.inflate(inflater, container, attachToParent)
}
