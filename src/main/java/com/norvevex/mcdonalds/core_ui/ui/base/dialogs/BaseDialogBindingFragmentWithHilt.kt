/*
 * Hilt-enabled dialog fragment base that injects a DialogManager and an EcommerceDialogManager, so
 * every dialog built on it can use both once injection has run.
 */
package com.norvevex.mcdonalds.core_ui.ui.base.dialogs

import androidx.fragment.app.DialogFragment
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseDialogBindingFragmentWithHilt : Hilt_BaseDialogBindingFragmentWithHilt() {

    @Inject
    lateinit var dialogManager: DialogManager
    
    @Inject
    lateinit var ecommerceDialogManager: EcommerceDialogManager
}
