/*
 * Binds each AddressSearched row to the select-address layout by its concrete type and reports
 * clicks through two callbacks. Click listeners are set once per holder, and each one looks up the
 * row's current item at tap time. The row click passes any address type, while the distance label
 * passes only FavoriteAddress items.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.location_domain.AddressSearched
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.location_domain.PredictedAddress
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemSelectAddressDeliveryBinding
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback

/**
 * The address search list: the user's favourite addresses and the places predictions, matched by
 * id. A row click picks the address; on a favourite, its distance label is the favourite control.
 */
class AddressListAdapter(
    private val onNeighbourClicked: (AddressSearched) -> Unit,
    private val onFavouriteClicked: (FavoriteAddress) -> Unit,
) : ListAdapter<AddressSearched, AddressListAdapter.ViewHolder>(DefaultItemCallback(AddressSearched::id)) {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_select_address_delivery, parent, false)
        )

    /**
     * Binding only fills in text; the click handling stays in the holder's init.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // The binding is created once per holder and reused each time the holder is rebound.
        private val binding = ItemSelectAddressDeliveryBinding.bind(itemView)

        init {
            // The item is read at click time rather than captured in bind, so a recycled holder
            // reports the address it currently shows.
            itemView.setOnClickListener {
                // No position while the row is being removed: such clicks are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onNeighbourClicked(getItem(bindingAdapterPosition))
                }
            }
            // Because the label has its own listener, a tap on it is handled there and does not
            // reach the row listener.
            binding.txtDistanceAddressItem.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    (getItem(bindingAdapterPosition) as? FavoriteAddress)?.let(onFavouriteClicked)
                }
            }
        }

        fun bind(address: AddressSearched) = with(binding) {
            when (address) {
                is FavoriteAddress -> {
                    // Blank parts are left out: street "Main St" with a blank number gives "Main
                    // St", and with city "Lima" the detail line becomes "Main St, Lima"; the name
                    // falls back to that street text when the alias is blank.
                    val street = listOf(address.street, address.number).filter { it.isNotBlank() }.joinToString(" ")
                    txtNameAddressItem.text = address.alias.ifBlank { street }
                    txtAddressDetailItem.text = listOf(street, address.city).filter { it.isNotBlank() }.joinToString(", ")
                    txtDistanceAddressItem.text = address.distance
                }
                is PredictedAddress -> {
                    // Prediction fields are shown as they are, with no blank filtering.
                    txtNameAddressItem.text = address.address
                    txtAddressDetailItem.text = address.complementAddress
                    txtDistanceAddressItem.text = address.distance
                }
                else -> {
                    // Other address types show their id and clear the two other texts, so a
                    // recycled row does not keep the previous address.
                    txtNameAddressItem.text = address.id
                    txtAddressDetailItem.text = null
                    txtDistanceAddressItem.text = null
                }
            }
        }
    }
}
