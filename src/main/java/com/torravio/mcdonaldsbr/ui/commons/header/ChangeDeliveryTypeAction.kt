/*
 * Callback that reapplies the delivery type held in the model's current state, asynchronously.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ChangeDeliveryTypeAction (private val model: MainHeaderViewModel) : () -> Unit {
    override fun invoke() {
        // The work stops if the ViewModel is cleared first.
        model.viewModelScope.launch {
            setDeliveryTypeFromState(model)
        }
    }

}
