/*
 * Lets the user pick a restaurant for a campaign and returns the choice to the calling screen as
 * an activity result. On each resume the activity reads the campaign parcel from its launch intent
 * and sends it to the view model. The view model's state flow drives the list and the spinner. Its
 * action flow either returns the selected restaurant or shows an error dialog. Taps in the list go
 * to the view model as intents rather than being handled here, so the view model decides what a
 * selection leads to.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ActivityRestaurantSelectionBinding
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.torravio.mcdonaldsbr.model.parcelize.toParcelizeRestaurant
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionViewContract.UiState
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignRestaurantSelectionActivity : Hilt_CampaignRestaurantSelectionActivity() {

    companion object {
        /**
         * Key the caller must use for the campaign parcel in the launch intent; onResume reads it
         * back under this name.
         */
        const val EXTRA_CAMPAIGN = "parcelable_campaign"
        /**
         * Key under which goToDetail stores the chosen restaurant in the result intent.
         */
        const val RESULT_RESTAURANT_INITIALS = "selectedRestaurant"
    }

    private lateinit var binding: ActivityRestaurantSelectionBinding
    internal val viewModel: CampaignRestaurantSelectionViewModel by viewModels()
    private val restaurantAdapter: RestaurantSelectionAdapter by lazy {
        // Each tapped restaurant is forwarded unchanged to the view model as an
        // OnSelectedRestaurant intent.
        RestaurantSelectionAdapter {
            viewModel.sendIntent(UiIntent.OnSelectedRestaurant(it))
        }
    }

    override fun onBack() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestaurantSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvItems.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL))
            it.adapter = restaurantAdapter
        }

        binding.toolbar.setNavigationOnClickListener { onBack() }

        // collect suspends while its flow keeps emitting, so state and actions each get their own
        // job; otherwise one collector would keep the other from ever starting.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on creation, so SetData is sent again each time the
        // screen returns. A missing intent or extra gives null, and that null is still sent.
        val parcelizeCampaign =
            if (hasTiramisu33()) {
                intent?.getParcelableExtra(
                    EXTRA_CAMPAIGN,
                    CampaignDetailParcel::class.java
                )
            } else {
                intent?.getParcelableExtra<CampaignDetailParcel>(EXTRA_CAMPAIGN)
            }
        viewModel.sendIntent(UiIntent.SetData(parcelizeCampaign))
    }

    private fun updateUi(uiState: UiState) = with(uiState) {
        loading(loading)
        // Every state emission replaces the whole list and redraws all rows, even when only the
        // loading flag changed.
        restaurantAdapter.restaurantList = restaurants
        restaurantAdapter.notifyDataSetChanged()
    }

    private fun loading(enable: Boolean) {
        binding.loading.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // setContent recomposes the spinner with the current flag on every state update, and
            // the view's visibility follows the same flag.
            setContent { LoadingSpinner(isLoading = enable) }
        }.visible(enable)
    }

    private fun handleAction(uiAction: UiAction) {
        when (uiAction) {
            is UiAction.GoToDetail -> goToDetail(uiAction.restaurant)
            UiAction.ShowErrorRestaurantList -> showErrorRestaurantList()
        }
    }

    private fun goToDetail(selectedRestaurant: Restaurant?) {
        val intent = Intent()
        // A null restaurant still yields RESULT_OK, with a null extra under
        // RESULT_RESTAURANT_INITIALS.
        intent.putExtra(RESULT_RESTAURANT_INITIALS, selectedRestaurant?.toParcelizeRestaurant())
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showErrorRestaurantList() {
        // The alert can't be cancelled and hides its cancel button, so confirming and going home
        // is the only way out.
        dialogManager.showInformationAlert(
            InformationAlert.Configuration(
                title = getString(R.string.error_no_restaurants_found),
                confirmConfig = InformationAlert.ConfirmConfiguration(getString(R.string.alert_dialog_button_accept)),
                cancelConfig = InformationAlert.CancelConfiguration.Hide,
                isCancelable = false
            )
        ) {
            actionExecutor.openHome()
        }
    }

}
