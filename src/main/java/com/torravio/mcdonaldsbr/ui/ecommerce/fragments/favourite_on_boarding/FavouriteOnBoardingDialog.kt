/*
 * Shows a list of favourites in a child fragment inside a dialog, with cancel and accept buttons,
 * and routes every user event through a view model. Taps on list items and on either button become
 * intents sent to the view model. Its state stream redraws the loading indicator, the list and the
 * accept button. Its action stream either closes the dialog or shows an error snackbar. Both
 * streams are collected from the STARTED state, and the favourites load is requested in onCreate.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentFavouriteOnBoardingDialogBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding.favourite_fragment.FavouriteFragment
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavouriteOnBoardingDialog :
    Hilt_FavouriteOnBoardingDialog() {

    private val viewModel: FavouriteOnBoardingViewModel by viewModels()

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFavouriteOnBoardingDialogBinding =
        { inflater, container, attachToRoot ->
            FragmentFavouriteOnBoardingDialogBinding
                .inflate(inflater, container, attachToRoot)
        }

    /**
     * Lazy, so setupView and updateUi share one child instance; its callback forwards each clicked
     * favourite as a ProductClicked intent.
     */
    private val favouriteFragment: FavouriteFragment by lazy {
        FavouriteFragment.newInstance { favourite ->
            viewModel.sendIntent(FavouriteOnBoardingViewModel.UiIntent.ProductClicked(favourite))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::manageActions)
        }
        // Sent on every onCreate, so a recreated dialog asks for the list again.
        viewModel.sendIntent(FavouriteOnBoardingViewModel.UiIntent.LoadFavourites)
    }

    override fun setupView() {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.favourite_list, favouriteFragment)
            // commitNow attaches the child synchronously, before setupView returns, rather than on
            // a later frame.
            commitNow()
        }

        // Cancel and accept send the same intent, with false or true; the view model decides what
        // follows.
        binding.btnCancel.setOnClickListener {
            viewModel.sendIntent(FavouriteOnBoardingViewModel.UiIntent.ContinueButtonClicked(false))
        }

        binding.btnAccept.setOnClickListener {
            viewModel.sendIntent(FavouriteOnBoardingViewModel.UiIntent.ContinueButtonClicked(true))
        }
    }

    private fun updateUi(state: FavouriteOnBoardingViewModel.UiState) {
        binding.loading.visible(state.loading)
        favouriteFragment.updateList(state.favouritesList)
        binding.btnAccept.isEnabled = state.acceptButtonEnabled
    }

    private fun manageActions(action: FavouriteOnBoardingViewModel.UiAction) {
        when (action) {
            FavouriteOnBoardingViewModel.UiAction.Dismiss -> dismiss()
            is FavouriteOnBoardingViewModel.UiAction.ShowGenericFailure -> showGenericFailure()
        }
    }

    private fun showGenericFailure() {
        // The failure action can arrive when the dialog is not attached, and then nothing is
        // shown; if no ShowMessageDispatcherOwner is found in the hierarchy, nothing is shown
        // either.
        if (isAdded) {
            val messageDispatcherOwner =
                findInHierarchy<ShowMessageDispatcherOwner>()

            // The snackbar is permanent, and its action closes the dialog.
            messageDispatcherOwner?.showSnackbarError(
                layout = binding.root,
                stringId = R.string.error_no_internet,
                permanent = true,
                action = {
                    dismiss()
                }
            )
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomDialogFragment_NoAnimation_SolidBackground
    }
}
