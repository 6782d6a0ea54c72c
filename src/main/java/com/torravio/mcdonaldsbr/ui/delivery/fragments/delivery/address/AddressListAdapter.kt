/*
 * Lists autocompleted address predictions in a RecyclerView and reports the tapped one through
 * onClickItem. DefaultItemCallback is built from the address property for list diffing.
 * onCreateViewHolder inflates one row per holder. Each ViewHolder wires its click listener once,
 * when it is created, and bind refills the three text views every time the row is reused.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemSelectAddressDeliveryBinding
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback

class AddressListAdapter(
    private val onClickItem: (AutocompletePredicted) -> Unit
) : ListAdapter<AutocompletePredicted, AddressListAdapter.ViewHolder>(
    DefaultItemCallback(AutocompletePredicted::address)
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_address_delivery, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val address = getItem(position)
        holder.bind(address)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemSelectAddressDeliveryBinding.bind(itemView)

        /**
         * The listener is set here rather than in bind, so recycled rows never gain extra
         * listeners. It reads the position at click time, so it reports the item the row currently
         * shows.
         */
        init {
            itemView.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or the adapter is
                // mid-update. Clicks at that moment are ignored rather than passing -1 to getItem.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickItem(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(address: AutocompletePredicted) {
            with(binding) {
                txtNameAddressItem.text = address.address
                txtAddressDetailItem.text = address.complementAddress
                txtDistanceAddressItem.text = address.distance
            }
        }
    }
}
