/*
 * Asks for a store review at most once per view model.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

internal class ShowRateDialogAction(private val model: HomeViewModel) {
    suspend operator fun invoke() {
        // The flag is set before the suspending call, so a repeat invoke during or after it does
        // nothing.
        if (!model.reviewAppShown) {
            model.reviewAppShown = true
            model.requestStoreOpinion.invoke()
        }
    }
}
