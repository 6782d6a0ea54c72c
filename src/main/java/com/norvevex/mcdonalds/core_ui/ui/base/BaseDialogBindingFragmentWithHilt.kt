/*
 * Gives dialog fragments built on it a DialogManager and an EcommerceDialogManager injected
 * through Hilt.
 */
package com.norvevex.mcdonalds.core_ui.ui.base

import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseDialogBindingFragmentWithHilt : Hilt_BaseDialogBindingFragmentWithHilt() {

    /**
     * Hilt fills these fields when the fragment attaches, so they are not ready before onAttach.
     */
    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var ecommerceDialogManager: EcommerceDialogManager

}
