/*
 * Hosts the address-detail child screen and reacts to the actions it reports back. When views are
 * bound, it places the child inside the R.id.addressDetailBaseFragment container and hands it this
 * fragment along with the ParcelDirectionPredicted argument read under the key "args". Back pops
 * the navigation stack, and both the pick-up choice and start lead to home delivery.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentAddressDetailBinding
import com.torravio.mcdonaldsbr.model.parcelize.ParcelDirectionPredicted
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseAction
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseFragment
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressDetailFragment :
    Hilt_AddressDetailFragment(),
    AddressDetailBaseAction {

    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddressDetailBinding
        get() = FragmentAddressDetailBinding::inflate

    /**
     * Lazy, so requireArguments runs only after the fragment has arguments, and every later
     * onBindViews call reuses the same child instance; the argument is null when the "args" key is
     * missing.
     */
    private val addressDetailBaseFragment by lazy {
        AddressDetailBaseFragment.newInstance(
            this,
            requireArguments().getParcelable<ParcelDirectionPredicted>("args")
        )
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        super.onBindViews(root, savedInstanceState, isViewRestored)
        with(childFragmentManager.beginTransaction()) {
            replace(R.id.addressDetailBaseFragment, addressDetailBaseFragment)
            // commitNow applies the replace before onBindViews returns, so the child is in the
            // container at once; a transaction committed this way cannot also be added to the back
            // stack.
            commitNow()
        }
    }

    override fun onBackPress() {
        findNavController().popBackStack()
    }

    /**
     * Choosing a nearby restaurant for pick-up instead jumps to home delivery through the global
     * action, as does confirming the address.
     */
    override fun onSelectRestaurantNearbyPickUp() {
        safeNavigateTo(R.id.action_global_homeDeliveryFragment)
    }

    /**
     * Delegates, so start and pick-up selection cannot drift apart.
     */
    override fun onClickStart() = onSelectRestaurantNearbyPickUp()
}
