/*
 * Runs model.onSkipRateApp in a coroutine on the view model's scope, and invoke returns without
 * waiting for it.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SkipRateAppLauncher(private val model: HomeViewModel) : () -> Unit {

    override fun invoke() {
        model.viewModelScope.launch {
            model.onSkipRateApp()
        }
    }

}
