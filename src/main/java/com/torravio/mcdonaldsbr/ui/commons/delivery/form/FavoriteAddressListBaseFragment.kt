/*
 * Shows favorite addresses in a vertical RecyclerView with dividers and passes taps to a
 * FavoriteAddressListBaseAction supplied through newInstance. The host pushes data in with
 * submitFavoriteList. The adapter is built lazily, so a list can be handed over before the view is
 * bound. Taps are dropped while no action is set.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonaldsbr.databinding.FragmentFavoriteAddressListBaseBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.AddressListAdapter
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteAddressListBaseFragment : Hilt_FavoriteAddressListBaseFragment() {

    private var action: FavoriteAddressListBaseAction? = null
    override val getBinding: (
    LayoutInflater,
    ViewGroup?,
    Boolean
    ) -> FragmentFavoriteAddressListBaseBinding = FragmentFavoriteAddressListBaseBinding::inflate

    /**
     * Both click lambdas read action at tap time through a safe call, so an instance made without
     * newInstance ignores taps.
     */
    private val adapter by lazy {
        AddressListAdapter(
            { itemSelected ->
                action?.onItemClicked(itemSelected)
            },
            { item ->
                action?.onFavoriteClicked(item)
            }
        )
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        super.onBindViews(root, savedInstanceState, isViewRestored)
        with(binding) {
            addressList.apply {
                // The qualified receiver is needed inside apply, where a bare context would
                // resolve to the RecyclerView's own property.
                layoutManager = LinearLayoutManager(this@FavoriteAddressListBaseFragment.context)
                addItemDecoration(DividerItemDecoration(this@FavoriteAddressListBaseFragment.context, LinearLayoutManager.VERTICAL))
                // This is qualified for the same reason: a bare adapter here is the RecyclerView
                // property being assigned, not the lazy field.
                adapter = this@FavoriteAddressListBaseFragment.adapter
            }
        }
    }

    fun submitFavoriteList(favorites: List<FavoriteAddress>) = adapter.submitList(favorites)

    companion object {
        // The action lives only in this field, not in the fragment arguments, so only this factory
        // sets it.
        fun newInstance(
            action: FavoriteAddressListBaseAction
        ) = FavoriteAddressListBaseFragment().apply {
            this.action = action
        }
    }
}
