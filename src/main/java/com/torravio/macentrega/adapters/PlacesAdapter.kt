/*
 * Lists address predictions in a RecyclerView, one tvPlace row per GooglePlacesPredictionDTO
 * showing its description, and passes the tapped prediction to onItemClick. The holder applies the
 * light font once in init and sets the text on each bind.
 */
package com.torravio.macentrega.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.torravio.macentrega.R
import com.torravio.macentrega.dto.GooglePlacesPredictionDTO

class PlacesAdapter(private val addresses: List<GooglePlacesPredictionDTO>,
                    private val onItemClick: (address: GooglePlacesPredictionDTO) -> Unit) : RecyclerView.Adapter<PlacesAdapter.PlacesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacesViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_place, parent, false)

        return PlacesViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlacesViewHolder, position: Int) {
        // getOrNull skips binding when the position is out of range or the entry is null, so the
        // click listener is set only for rows that were filled.
        if(addresses.getOrNull(position) != null) {
            holder.configurePlace(addresses[position])
            holder.itemView.setOnClickListener { onItemClick(addresses[position]) }
        }
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    inner class PlacesViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.requireViewById<TextView>(R.id.tvPlace).typeface = ResourcesCompat.getFont(view.context, R.font.arch_sans_light)
        }

        fun configurePlace(address: GooglePlacesPredictionDTO) {
            // Looks the TextView up again on every bind instead of keeping it in a field.
            view.requireViewById<TextView>(R.id.tvPlace).text = address.description

        }
    }
}
