/*
 * Shows pickup restaurants in a RecyclerView, each row giving the store's friendly name, a
 * one-line address and today's opening hours, and reports the tapped restaurant through
 * itemClicked. The view holder sets the light font once when created and fills the texts on each
 * bind. Today's hours come from matching the current weekday against the restaurant's
 * business-hours entries.
 */
package com.torravio.macentrega.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.torravio.macentrega.R
import com.torravio.macentrega.domain.entities.PickupRestaurant
import java.util.Calendar

class PickUpPlaceListAdapter(private val pickupRestaurantList: List<PickupRestaurant>,
                       private val itemClicked: (pickupPlace: PickupRestaurant) -> Unit) : RecyclerView.Adapter<PickUpPlaceListAdapter.PickUpPlaceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickUpPlaceViewHolder {
        val view = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_pick_up_place_view, parent, false)

        return PickUpPlaceViewHolder(view)
    }

    override fun onBindViewHolder(holder: PickUpPlaceViewHolder, position: Int) {
        // Positions past the end of the list are left unbound.
        if (pickupRestaurantList.size > position) {
            holder.configurePickUpPlace(pickupRestaurantList[position])
            holder.itemView.setOnClickListener {
                // The position is captured when the row is bound, and the list is read again at
                // tap time.
                itemClicked(pickupRestaurantList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return pickupRestaurantList.size
    }

    class PickUpPlaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nameText = view.requireViewById<TextView>(R.id.nameText)
        private val addressText = view.requireViewById<TextView>(R.id.addressText)
        private val scheduleText = view.requireViewById<TextView>(R.id.scheduleText)

        init {
            nameText.typeface = ResourcesCompat.getFont(view.context, R.font.arch_sans_light)
            addressText.typeface = ResourcesCompat.getFont(view.context, R.font.arch_sans_light)
            scheduleText.typeface = ResourcesCompat.getFont(view.context, R.font.arch_sans_light)
        }

        fun configurePickUpPlace(pickupRestaurant: PickupRestaurant) {
            val pickupStoreInfo = pickupRestaurant.slasList.pickupStoreInfo

            nameText.text = pickupStoreInfo.friendlyName
            // Missing address parts become empty strings, so a null number leaves two spaces
            // between street and city.
            addressText.text = "${pickupStoreInfo.address?.street
                    ?: ""} ${pickupStoreInfo.address?.number
                    ?: ""} ${pickupStoreInfo.address?.city ?: ""}"

            // Calendar days start at Sunday = 1; business hours start at Monday = 0
            val day = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                // For example, Wednesday (4) maps to 2, and Sunday (1) falls through to the else
                // branch as 6.
                2 -> 0
                3 -> 1
                4 -> 2
                5 -> 3
                6 -> 4
                7 -> 5
                else -> 6
            }

            // Stays empty when no entry matches today, which also clears any text left on a
            // recycled row.
            var businessHours = ""
            val businessHoursDTOList = pickupRestaurant.pickupPoints.businessHours
            for (hours in businessHoursDTOList) {
                // Only the first entry for today is used, because the loop breaks right after it.
                if (hours.dayOfWeek == day) {

                    val startTime = hours.openingTime
                    // Cuts each time at the first colon found from index 3 onward, dropping the
                    // seconds: "09:30:00" has that colon at index 5, which gives "09:30" and a
                    // schedule such as "09:30 - 22:00". Each time must contain a colon at or after
                    // index 3.
                    val startSecond = startTime.indexOf(":", 3)
                    val start = startTime.substring(0, startSecond)

                    val endTime = hours.closingTime
                    val endSecond = endTime.indexOf(":", 3)
                    val end = endTime.substring(0, endSecond)

                    businessHours = "$start - $end"
                    break
                }
            }
            scheduleText.text = businessHours
        }
    }
}
