package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.base.BaseDialogComposeFragment

/**
 * A compose dialog that covers the whole window on a solid background (the refine-location map).
 */
abstract class FullscreenComposeDialogFragment : BaseDialogComposeFragment() {

    /** Sets what runs once the dialog is dismissed (newInstance builders call it). */
    @JvmName("assignOnDismiss")
    fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }

    override fun getTheme(): Int = R.style.CustomDialogFragment_SolidBackground
}
