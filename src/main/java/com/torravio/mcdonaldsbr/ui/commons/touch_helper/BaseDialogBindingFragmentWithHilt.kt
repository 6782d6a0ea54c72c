/*
 * Base for dialog fragments that receive DialogManager and EcommerceDialogManager by Hilt
 * injection.
 */
package com.torravio.mcdonaldsbr.ui.commons.touch_helper

import androidx.fragment.app.DialogFragment
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseDialogBindingFragmentWithHilt : Hilt_BaseDialogBindingFragmentWithHilt() {

    /**
     * Set when the fragment attaches, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var ecommerceDialogManager: EcommerceDialogManager

}
