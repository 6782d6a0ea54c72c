/*
 * Hosts the shared delivery address form in the ecommerce flow and decides where the user goes
 * from it. onBindViews places a DeliveryAddressFormBaseFragment, built lazily from the nav args
 * with this fragment as its action, into the child container. That form then calls back
 * onNavigateToTypeSelection or navigateToConfirmAddress.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentDeliveryAddressFormBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators.EcommerceMediatorOwner
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseAction
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseFragment
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryAddressFormFragment : Hilt_DeliveryAddressFormFragment(), DeliveryAddressFormBaseAction {
    override val windowBarsConfig = WindowBarsConfig.noBars
    override val manageLoginBanner = false
    override val manageHeaderContent = false
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeliveryAddressFormBinding =
        FragmentDeliveryAddressFormBinding::inflate

    private val args: DeliveryAddressFormFragmentArgs by navArgs()

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        super.onBindViews(root, savedInstanceState, isViewRestored)

        // commitNow applies the transaction synchronously, so the child form is attached when
        // onBindViews returns; replace swaps out whatever the container already holds.
        childFragmentManager.beginTransaction()
            .replace(R.id.deliveryAddressFormBaseFragment, deliveryAddressFormBaseFragment)
            .commitNow()
    }

    /**
     * Created once per fragment instance on first use, so later onBindViews calls reuse the same
     * child; it receives the optional city from args.args.
     */
    private val deliveryAddressFormBaseFragment by lazy {
        DeliveryAddressFormBaseFragment.newInstance(
            args = args.args,
            action = this
        )
    }

    override fun onNavigateToTypeSelection(type: DeliveryType) {
        // PickUp goes to restaurant selection through the global action. Delivery asks the
        // EcommerceMediatorOwner found via findInHierarchy to switch to the delivery address, and
        // does nothing if none is found. Any other type is ignored.
        when (type) {
            DeliveryType.PickUp -> {
                safeNavigateTo(R.id.action_global_selectRestaurantFragment)
            }
            DeliveryType.Delivery -> {
                findInHierarchy<EcommerceMediatorOwner>()?.changeToDeliveryAddress()
            }
            else -> Unit
        }
    }

    /**
     * Passes the address from the form on to the confirm screen as its args.
     */
    override fun navigateToConfirmAddress(args: ParcelAddress) {
        safeNavigateTo(
            DeliveryAddressFormFragmentDirections
                .actionMcDeliveryAddressFormFragmentToAddressConfirmFragment(
                    args = args
                )
        )
    }
}
