/*
 * Shows the data-poll step where the user picks how they get their order. A vertical list of six
 * picking methods is handed to a controller. Tapping an entry that is a DataPollPickingMethod
 * sends it to the activity-scoped DataPollViewModel, then moves the pager to the next page. The
 * delivery label can be overridden through the arguments set by newInstance, and each creation of
 * the view also sends a navigation analytic through the same view model.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentDataPollPickupMethodBinding
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.DataPollViewPagerAction
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy.OrderPickingMethodItem
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy.OrderPickingMethodTypeItem
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy.OrderPickingMethodsController
import com.norvevex.mcdonalds.analytics_domain.tags.google.PollGoogleAnalytics
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.user_domain.user.dataPoll.DataPollPickingMethod

class DataPollPickupMethodFragment : DataPollViewPagerBaseFragment<FragmentDataPollPickupMethodBinding>() {
  /**
   * Set only by newInstance. When the system recreates the fragment through its no-argument
   * constructor, this field stays uninitialized, which is why the click handler checks
   * isInitialized before using it.
   */
  lateinit var viewPagerAction: DataPollViewPagerAction

  /**
   * Scoped to the activity, so every poll page shares one instance and the chosen method lands in
   * the same state.
   */
  private val viewModel: DataPollViewModel by activityViewModels()

  /**
   * Built on first access in onViewCreated, once the fragment is attached.
   */
  private val controller by lazy {
    // The selection intent is sent only for DataPollPickingMethod values, but the page advances on
    // any click. Without viewPagerAction it falls back to pagerOwner(), and a null result skips
    // navigation.
    OrderPickingMethodsController(onClickPickingMethod = {
      if (it is DataPollPickingMethod) viewModel.sendIntent(DataPollViewModel.UiIntent.PickingMethodSelected(it))
      (if (::viewPagerAction.isInitialized) viewPagerAction else pagerOwner())?.nextPage()
    })
  }

  companion object {
    const val DELIVERY_TEXT = "deliveryText"
    /**
     * deliveryText goes into the arguments bundle so it survives recreation, unlike
     * viewPagerAction, which is a plain field.
     */
    fun newInstance(viewPagerAction: DataPollViewPagerAction, deliveryText: String?) =
        DataPollPickupMethodFragment().apply {
          this.viewPagerAction = viewPagerAction
          arguments = Bundle().apply {
            putString(DELIVERY_TEXT, deliveryText)
          }
        }
  }

  override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDataPollPickupMethodBinding =
      FragmentDataPollPickupMethodBinding::inflate

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
    // Items are assigned only after the layout manager and adapter are in place.
    binding.rvItems.adapter = controller.adapter
    binding.rvItems.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

    controller.items = fillItems()

    // Sent on every onViewCreated, so coming back to this page after its view was destroyed logs
    // the analytic again.
    viewModel.sendIntent(DataPollViewModel.UiIntent.SendAnalytic(PollGoogleAnalytics.NAV_CUPON_FORM_CHANNEL))
  }

  /**
   * Builds the entries in the order they are shown.
   */
  private fun fillItems(): List<OrderPickingMethodItem> {
    val pickingMethods = mutableListOf<OrderPickingMethodItem>()
    pickingMethods.add(
        OrderPickingMethodTypeItem(
            "Totem",
            DataPollPickingMethod.Totem,
            R.drawable.ic_totem_autoservice,
            getString(R.string.selection_method_totem),
            emptyString()
        )
    )

    pickingMethods.add(
        OrderPickingMethodTypeItem(
            "Counter",
            DataPollPickingMethod.Counter,
            R.drawable.ic_restaurant_counter,
            getString(R.string.selection_method_counter),
            emptyString()
        )
    )

    // Bundle.getString with a default returns the default when the key is missing or mapped to
    // null. So newInstance(action, null) shows pickup_home_delivery_text_button, while any
    // non-null text, even an empty one, is shown as given.
    pickingMethods.add(
        OrderPickingMethodTypeItem(
            "Delivery",
            DataPollPickingMethod.Delivery,
            R.drawable.ic_delivery_banner_delivering,
            requireArguments().getString(DELIVERY_TEXT, getString(R.string.pickup_home_delivery_text_button)),
            emptyString()
        )
    )

    // The "Drive Thru" entry maps to DataPollPickingMethod.McAuto.
    pickingMethods.add(
        OrderPickingMethodTypeItem(
            "Drive Thru",
            DataPollPickingMethod.McAuto,
            R.drawable.ic_mac_auto,
            getString(R.string.selection_method_mcauto),
            emptyString()
        )
    )

    pickingMethods.add(
        OrderPickingMethodTypeItem(
            "Kiosk",
            DataPollPickingMethod.Kiosk,
            R.drawable.ic_icecream_kiosk,
            getString(R.string.selection_method_kiosk),
            emptyString()
        )
    )

    pickingMethods.add(
        OrderPickingMethodTypeItem(
            "NoQueue",
            DataPollPickingMethod.NoQueue,
            R.drawable.ic_no_queue,
            getString(R.string.selection_method_no_qeue),
            emptyString()
        )
    )

    return pickingMethods
  }
}
