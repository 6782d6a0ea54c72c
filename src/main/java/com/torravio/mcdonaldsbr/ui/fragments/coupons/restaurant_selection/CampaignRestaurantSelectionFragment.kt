/*
 * Shows the restaurants for a coupon campaign and reports the user's choice back through a
 * callback object. newInstance puts the campaign parcel into the arguments and keeps the callbacks
 * in a field. onResume reads that parcel and sends it to the view model as SetData. The view
 * model's state stream drives the spinner and the adapter's list, while its action stream either
 * forwards the chosen restaurant or shows an error dialog. Each way out invokes at most one
 * callback and then calls dismiss.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.databinding.FragmentRestaurantSelectionCampaignBinding
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionViewContract.UiState
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.toParcelizeRestaurant
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignRestaurantSelectionFragment : Hilt_CampaignRestaurantSelectionFragment() {

    companion object {

        const val EXTRA_CAMPAIGN: String = "parcelable_campaign"

        fun newInstance(
            campaignDetailParcel: CampaignDetailParcel,
            actions: CampaignRestaurantSelectionActions
        ): CampaignRestaurantSelectionFragment {
            return CampaignRestaurantSelectionFragment().apply {
                arguments = bundleOf(EXTRA_CAMPAIGN to campaignDetailParcel)
                // The qualifier is needed because the parameter named actions shadows the
                // property. Without it, the assignment would target the parameter.
                this@apply.actions = actions
            }
        }

    }

    /**
     * Kept only in this field, not in the arguments bundle, so every use goes through a null-safe
     * call and is skipped while it is null.
     */
    private var actions: CampaignRestaurantSelectionActions? = null

    private val viewModel: CampaignRestaurantSelectionViewModel by viewModels()

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRestaurantSelectionCampaignBinding
        get() = FragmentRestaurantSelectionCampaignBinding::inflate

    /**
     * A row tap does not navigate directly. It sends an OnSelectedRestaurant intent to the view
     * model.
     */
    private val restaurantAdapter by lazy {
        RestaurantSelectionAdapter { restaurant ->
            viewModel.sendIntent(UiIntent.OnSelectedRestaurant(restaurant))
        }
    }

    override fun setupView() {
        with(binding.rvItems) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = restaurantAdapter
        }

        binding.toolbar.setNavigationOnClickListener {
            actions?.cancel()
            dismiss()
        }

        // State and actions are collected in two separate jobs, so neither stream waits on the
        // other.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    /**
     * Because this runs in onResume, SetData is sent again each time the fragment resumes, not
     * just once.
     */
    override fun onResume() {
        super.onResume()
        // On API 33 and above, the typed getParcelable overload is used; older versions use the
        // untyped one. If the argument is missing, null is still sent to the view model.
        val campaignDetailParcel: CampaignDetailParcel? = if (hasTiramisu33()) {
            arguments?.getParcelable(EXTRA_CAMPAIGN, CampaignDetailParcel::class.java)
        } else {
            arguments?.getParcelable(EXTRA_CAMPAIGN)
        }
        viewModel.sendIntent(UiIntent.SetData(campaignDetailParcel))
    }

    private fun updateUi(state: UiState) {
        loading(state.loading)
        restaurantAdapter.restaurantList = state.restaurants
        // Every state emission redraws all rows, even when the list is unchanged.
        restaurantAdapter.notifyDataSetChanged()
    }

    private fun loading(enable: Boolean) {
        with(binding.loading) {
            // Each call replaces the composed content. The composition is disposed when the view
            // tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LoadingSpinner(
                    isLoading = enable
                )
            }
            // Hides the spinner view entirely when not loading, rather than leaving an empty
            // composable on screen.
            this.visible(enable)
        }
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.GoToDetail -> goToDetail(action.restaurant)
            UiAction.ShowErrorRestaurantList -> showErrorRestaurantList()
        }
    }

    private fun goToDetail(restaurant: Restaurant) {
        // Converts the domain restaurant to its parcel form before handing it to the callback.
        actions?.onRestaurantClicked(restaurant.toParcelizeRestaurant())
        dismiss()
    }

    private fun showErrorRestaurantList() {
        // With cancellable false, only the accept button closes the dialog. That button then
        // reports the error and dismisses this fragment.
        dialogManager.showOneOptionDialog(
            message = getString(com.torravio.mcdonaldsbr.R.string.error_no_restaurants_found),
            positiveText = getString(com.torravio.mcdonaldsbr.R.string.alert_dialog_button_accept),
            cancellable = false
        ) {
            actions?.errorRestaurantList()
            dismiss()
        }
    }

    /**
     * Behaves the same as the toolbar navigation button: it cancels, then dismisses.
     */
    override fun onBackKeyPressed() {
        actions?.cancel()
        dismiss()
    }

}
