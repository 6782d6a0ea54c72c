/*
 * Stores the showTerms flag and, when invoked, passes it to model.onTermsAccepted in a new
 * coroutine on the view model's scope.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TermsAcceptedLauncher(
    private val model: HomeViewModel,
    private val showTerms: Boolean
) : () -> Unit {

    override fun invoke() {
        model.viewModelScope.launch {
            model.onTermsAccepted(showTerms)
        }
    }

}
