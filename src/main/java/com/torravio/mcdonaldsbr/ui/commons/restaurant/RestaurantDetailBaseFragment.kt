/*
 * Shows a restaurant's detail as a two-column grid list with Compose buttons, and passes toolbar
 * back, cancel, accept and directions taps to the action given to newInstance. onViewCreated sets
 * up the toolbar, the grid and the cancel button. The host then calls enableAcceptButton and
 * showItems, which both use binding and so need the view to exist. The action lives only in a
 * field, and every callback goes through a safe call, so while it is null the taps do nothing.
 */
package com.torravio.mcdonaldsbr.ui.commons.restaurant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailFactory
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailItem
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentRestaurantDetailBaseBinding
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import dagger.hilt.android.AndroidEntryPoint

/**
 *
 * Restaurant detail screen.
 * Specific actions are passed using [action]
 *
 */
@AndroidEntryPoint
class RestaurantDetailBaseFragment : Hilt_RestaurantDetailBaseFragment() {
    companion object {
        /**
         * Crea una instancia de RestaurantDetailBaseFragment.
         */
        fun newInstance(
            action: RestaurantDetailBaseAction
        ): RestaurantDetailBaseFragment {
            // The action is set on the field after construction and not put in the fragment's
            // arguments.
            return RestaurantDetailBaseFragment().apply {
                this.action = action
            }
        }
    }

    /**
     * Passes the binding's inflate function to the base class; the binding used below is inherited
     * from it.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRestaurantDetailBaseBinding
        get() = FragmentRestaurantDetailBaseBinding::inflate

    /**
     * Stays null until newInstance sets it; every tap handler reads it with a safe call.
     */
    private var action: RestaurantDetailBaseAction? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound after super has run, so binding is available here.
        onBindViews()
    }

    private fun onBindViews() {
        binding.toolbar.setNavigationOnClickListener { action?.onBackToolbarRestaurantDetail() }
        // showItems casts this manager to GridLayoutManager, so it must be called after
        // onViewCreated has set it.
        binding.detailRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        btnCancel()
    }

    /**
     * With isOpen false the label is ecommerce_product_select_option_button, otherwise
     * loyalty_onboarding_start; a tap calls onAccept either way. Calling this again replaces the
     * button's content.
     */
    fun enableAcceptButton(isOpen: Boolean) {
        binding.btnAccept.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                YellowBorderButton(
                    buttonText = getString(
                        if (!isOpen) R.string.ecommerce_product_select_option_button else R.string.loyalty_onboarding_start
                    ),
                    onClick = {
                        action?.onAccept()
                    }
                )
            }
        }
    }

    /**
     * The restaurant's name, address, hours, picking methods and services, in one row across both
     * columns that fills the list (it scrolls within); its "How to get there" asks the host for
     * directions. Uses binding, as enableAcceptButton.
     */
    fun showItems(items: List<RestaurantDetailItem>) {
        val grid = binding.detailRecyclerView.layoutManager as GridLayoutManager
        // Every position spans spanCount columns (2 here), so the single row takes the full width
        // instead of half.
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = grid.spanCount
        }
        // Each call installs a new adapter, replacing the previous list; it always holds exactly
        // one item.
        binding.detailRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 1

            // The ComposeView matches the parent in both directions, so the one row fills the
            // list.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ComposeView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT) }
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ComposeView).setContent {
                    // The third callback is left empty; the fourth forwards to goToAction.
                    RestaurantDetailFactory.create(items, false, {}, { action?.goToAction() })
                }
            }
        }
    }

    /**
     * Cancel calls the same callback as the toolbar's back arrow, so both leave the screen the
     * same way.
     */
    private fun btnCancel() {
        binding.btnCancelDetail.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WhiteBorderButton(
                    buttonText = getString(R.string.restaurant_detail_seconday_button_text),
                    textStyle = typoBody,
                    onClick = {
                        action?.onBackToolbarRestaurantDetail()
                    }
                )
            }
        }
    }
}
