/*
 * Fragment that shows a search field above a list of addresses and passes user input to a
 * DeliveryAddressBaseAction. Edits in the field go to onSearchAddress, and taps on list rows go to
 * onItemClicked or onFavouriteAddressClicked. The owner sends results back through
 * submitListAdapter and can lock the field with enableSearchBar. The action is set only through
 * newInstance, so a fragment built any other way forwards nothing.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentBaseAddressDeliveryBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.AddressListAdapter
import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.location_domain.AddressSearched

class DeliveryAddressBaseFragment : BaseBindingFragment<FragmentBaseAddressDeliveryBinding>() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentBaseAddressDeliveryBinding
        get() = FragmentBaseAddressDeliveryBinding::inflate

    /**
     * Stays null unless newInstance sets it, and every forward uses a safe call, so events are
     * dropped while it is null.
     */
    private var action: DeliveryAddressBaseAction? = null

    /**
     * The lazy adapter is built once per fragment on first use in onBindViews, and the same
     * instance is reattached whenever the view is rebuilt.
     */
    private val adapter by lazy {
        AddressListAdapter(
            onNeighbourClicked = { action?.onItemClicked(it) },
            onFavouriteClicked = { action?.onFavouriteAddressClicked(it) }
        ).apply {
            // Keep the newest results visible by scrolling back to the top
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Runs on any insertion, including the first results placed into an empty list, so
                // new results scroll the list back to the first row.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    binding.addressList.smoothScrollToPosition(0)
                }
            })
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        binding.searchBar.etxSearch.apply {
            hint = getString(R.string.edt_search_address)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Runs once per change, including each keystroke and clearing the field, so the
                // action receives every intermediate text.
                override fun afterTextChanged(s: Editable?) {
                    action?.onSearchAddress(s.toString())
                }
            })
        }
        binding.addressList.apply {
            layoutManager = LinearLayoutManager(this@DeliveryAddressBaseFragment.context)
            addItemDecoration(
                DividerItemDecoration(this@DeliveryAddressBaseFragment.context, DividerItemDecoration.VERTICAL)
            )
            adapter = this@DeliveryAddressBaseFragment.adapter
        }
    }

    /**
     * Rows inserted by this update fire the scroll-to-top observer registered on the adapter.
     */
    fun  submitListAdapter(addressList: List<AddressSearched>) {
        adapter.submitList(addressList)
    }

    /**
     * A disabled field takes no typing, so no search text reaches the action until it is enabled
     * again.
     */
    fun enableSearchBar(enable: Boolean) {
        binding.searchBar.etxSearch.isEnabled = enable
    }

    companion object {
        fun newInstance(action: DeliveryAddressBaseAction, permissionsRequester: PermissionsRequester) = DeliveryAddressBaseFragment().apply {
            this.action = action
            this.permissionsRequester = permissionsRequester
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view because the fragment holds it, so it is detached before
        // the view goes away to drop the list's reference to it.
        binding.addressList.adapter = null
        super.onDestroyView()
    }
}
