/*
 * Hosts the shared favorite-address list with header as a child fragment and passes itself to that
 * child as its action handler. The child only appears in the view once onBindViews commits it. The
 * action callbacks below become navigation: to the address form, to restaurant selection, to the
 * delivery-address mediator, or to the home delivery screen.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commitNow
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentFavoriteAddressListBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators.EcommerceMediatorOwner
import com.torravio.mcdonaldsbr.ui.commons.delivery.form.FavoriteAddressListWithHeaderBaseAction
import com.torravio.mcdonaldsbr.ui.commons.delivery.form.FavoriteAddressListWithHeaderBaseFragment
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteAddressListFragment :
    Hilt_FavoriteAddressListFragment(),
    FavoriteAddressListWithHeaderBaseAction {
    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFavoriteAddressListBinding =
        FragmentFavoriteAddressListBinding::inflate

    /**
     * Lazy, so one child instance lives as long as this fragment object and is reused when the
     * view is rebuilt.
     */
    private val favoriteAddressListWithHeaderBase: FavoriteAddressListWithHeaderBaseFragment by lazy {
        FavoriteAddressListWithHeaderBaseFragment.newInstance(this)
    }

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean,
    ) {
        // commitNow attaches the child before onBindViews returns. Replace drops any fragment
        // already in that container, such as one restored from saved state.
        childFragmentManager.commitNow {
            replace(
                R.id.favoriteAddressListWithHeaderBaseFragment,
                favoriteAddressListWithHeaderBase,
            )
        }
    }

    override fun onNavigateAddressForm(popBackStack: Boolean) {
        val directions =
            if (popBackStack) {
                FavoriteAddressListFragmentDirections.actionFavoriteAddressListFragmentToAddressFormFragmentPopBackStack()
            } else {
                FavoriteAddressListFragmentDirections.actionFavoriteAddressListFragmentToAddressFormFragment()
            }

        safeNavigateTo(directions)
    }

    override fun onNavigateToTypeSelection(type: DeliveryType) {
        // Delivery types other than PickUp and Delivery do nothing. For Delivery, nothing happens
        // either if no EcommerceMediatorOwner is found in the hierarchy.
        when (type) {
            DeliveryType.PickUp -> {
                safeNavigateTo(R.id.action_global_selectRestaurantFragment)
            }

            DeliveryType.Delivery -> {
                findInHierarchy(EcommerceMediatorOwner::class)?.changeToDeliveryAddress()
            }

            else -> Unit
        }
    }

    /**
     * Navigates forward through a global action rather than popping the back stack.
     */
    override fun goBack() {
        safeNavigateTo(R.id.action_global_homeDeliveryFragment)
    }
}
