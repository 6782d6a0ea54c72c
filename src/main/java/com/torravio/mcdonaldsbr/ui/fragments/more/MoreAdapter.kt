/*
 * Lists menu entries as rows with a title, an optional icon and a separator that is hidden under
 * the final row. updateMenu replaces the whole list and redraws every row, and each tap passes
 * that row's MenuItem to the listener.
 */
package com.torravio.mcdonaldsbr.ui.fragments.more

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

import com.torravio.mcdonaldsbr.databinding.NMenuVerticalRowLayoutBinding
import com.torravio.mcdonaldsbr.extensions.gone
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.extensions.visible
import com.norvevex.mcdonalds.menu_domain.items.CustomMenuItem
import com.norvevex.mcdonalds.menu_domain.items.MenuItem

class MoreAdapter(private var listener: (MenuItem) -> Unit) : RecyclerView.Adapter<MoreAdapter.ViewHolder>() {

    /**
     * Setting this directly does not notify the RecyclerView; updateMenu does.
     */
    var menuItems: List<MenuItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = NMenuVerticalRowLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = menuItems[position]
        // The last-row check reads itemCount at bind time, so if the list grows, the old last row
        // keeps its hidden separator until it is bound again; updateMenu rebinds every row.
        holder.bindData(item, isLastPosition(position))
        holder.binding.apply {
            // The listener is replaced on each bind, so a reused row always reports the item it
            // currently shows.
            root.setOnClickListener {
                listener.invoke(item)
            }
        }
    }

    override fun getItemCount(): Int = menuItems.size

    fun updateMenu(listItems: List<MenuItem>) {
        this.menuItems = listItems
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: NMenuVerticalRowLayoutBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            item: MenuItem,
            isLastPosition: Boolean
        ) { binding.apply {
            menuTitle.text = item.name
            // A non-blank URL wins; otherwise only a CustomMenuItem supplies a local icon, and
            // other items show no icon.
            if(item.urlIcon.isNotBlank()) {
                menuIcon.load(item.urlIcon)
            } else {
                if(item is CustomMenuItem){
                    menuIcon.load(item.iconId)
                } else {
                    // Also cancels a load still pending from the reused row's earlier item.
                    Glide.with(menuIcon).clear(menuIcon)
                }
            }

            if (isLastPosition) {
                separatorContainer.menuListSeparator.gone()
            } else {
                separatorContainer.menuListSeparator.visible()
            }
        } }
    }

    private fun isLastPosition(position: Int): Boolean {
        // With three items, position 2 gives 2 + 1 == 3, so only the last row hides its separator.
        return position + 1 == itemCount
    }
}
