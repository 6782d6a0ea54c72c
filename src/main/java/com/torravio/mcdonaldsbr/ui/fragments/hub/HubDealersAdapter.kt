/*
 * Lists dealers in a RecyclerView, showing each dealer's name and image and passing taps to
 * onClickItem. onBindViewHolder takes the item at a position and hands it to ViewHolder.bind. The
 * click listener is set once per holder and looks the item up again at tap time, so it matches the
 * list as it is then.
 */
package com.torravio.mcdonaldsbr.ui.fragments.hub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemDealerHubBinding
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.hub_domain.DealerItem
import com.norvevex.mcdonalds.hub_domain.DealerType

class HubDealersAdapter(
  private val onClickItem: (item: DealerItem) -> Unit
) : ListAdapter<DealerItem, HubDealersAdapter.ViewHolder>(
  DefaultItemCallback(DealerItem::name)
) {

  /**
   * attachToRoot is false because the RecyclerView attaches the row itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_dealer_hub, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }

  @Suppress("SuspiciousIndentation")
  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: ItemDealerHubBinding = ItemDealerHubBinding.bind(itemView)

    init {
      itemView.setOnClickListener {
        // Skips taps on a row whose adapter position is no longer valid, such as a row that is
        // being removed.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          val item = getItem(bindingAdapterPosition)
          onClickItem(item)
        }
      }
    }

    fun bind(value: DealerItem) {
      with(binding.dealerPlaceholderName) {
        text = value.name

        // The name text is hidden for NATIVE and WEB dealers and shown for EXTERN and NONE
        // dealers. Any other type leaves the visibility as the recycled view last had it.
        when (value.type) {
          DealerType.NATIVE, DealerType.WEB -> {
            gone()
          }

          DealerType.EXTERN, DealerType.NONE -> {
            visible()
          }

          else -> {}
        }
      }

      // Falls back to placeholder_mcd2 when the image fails to load.
      binding.dealerImage.load(
          value.image,
          error = R.drawable.placeholder_mcd2
      )
    }
  }
}
