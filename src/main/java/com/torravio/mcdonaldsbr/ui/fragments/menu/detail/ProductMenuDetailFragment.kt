/*
 * Shows a category's products in a ViewPager2 whose pages come from the view model's SetItems
 * action, while the title, progress bar and arrow visibility follow its state. Swipes and arrow
 * taps are all sent to the view model as SelectPage. The view model clamps the page and answers
 * with MoveToPosition, and the fragment moves the pager only if it is not already on that page. A
 * tap on a page's nutritional button also goes through the view model, which answers with the
 * navigation action.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.torravio.mcdonaldsbr.ui.fragments.menu.detail.ProductDetailViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.menu.detail.ProductDetailViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.menu.list.ProductCategoryListFragmentDirections
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import dagger.hilt.android.AndroidEntryPoint

/**
 * The products of a menu category, one page each, with back and next arrows; a product's button
 * opens its nutritional table.
 */
@AndroidEntryPoint
class ProductMenuDetailFragment : Hilt_ProductMenuDetailFragment() {

    private val viewModel: ProductMenuDetailViewModel by viewModels()

    /**
     * Kept as a field, so the same adapter and its products outlive each view; the lambda reads
     * the lazy view model only when a button is tapped.
     */
    private val adapter = ProductPagesAdapter { viewModel.sendIntent(UiIntent.OnItemClick(it)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_product_menu_detail, container, false)

    override fun onDestroyView() {
        // The adapter lives with the fragment, so it is detached from the pager before the view
        // goes; this runs before super while the view is still reachable.
        view?.findViewById<ViewPager2>(R.id.vpProducts)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.vpProducts)
        pager.adapter = adapter
        // Programmatic moves report here as well as swipes, so every page change reaches the view
        // model, which sets the arrow flags.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.sendIntent(UiIntent.SelectPage(position))
            }
        })
        view.findViewById<View>(R.id.btnBack).setOnClickListener {
            // On the first page this sends -1, which the view model clamps to 0.
            viewModel.sendIntent(UiIntent.SelectPage(pager.currentItem - 1))
        }
        view.findViewById<View>(R.id.btnNext).setOnClickListener {
            // Past the end the view model clamps to the last index, e.g. currentItem 4 of 5 pages
            // sends 5 and stays at 4.
            viewModel.sendIntent(UiIntent.SelectPage(pager.currentItem + 1))
        }
        viewLifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                view.findViewById<TextView>(R.id.textTitle).text = state.title
                view.findViewById<View>(R.id.progress).visibility = if (state.isLoading) View.VISIBLE else View.GONE
                // INVISIBLE rather than GONE keeps the arrow's space, so the layout does not shift
                // when one arrow hides.
                view.findViewById<View>(R.id.btnBack).visibility = if (state.visibleBack) View.VISIBLE else View.INVISIBLE
                view.findViewById<View>(R.id.btnNext).visibility = if (state.visibleNext) View.VISIBLE else View.INVISIBLE
            }
        }
        viewLifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // MoveToPosition sets the pager only when it differs, because the move fires
            // onPageSelected, which sends SelectPage for the same index; the MoveToPosition that
            // comes back is then skipped instead of looping.
            viewModel.actions.collect { action ->
                when (action) {
                    is UiAction.SetItems -> adapter.products = action.items
                    is UiAction.MoveToPosition -> if (pager.currentItem != action.index) pager.currentItem = action.index
                    is UiAction.ShowError -> Snackbar.make(view, action.message, Snackbar.LENGTH_LONG).show()
                    is UiAction.ShowNutritionalInfo ->
                        safeNavigateTo(ProductCategoryListFragmentDirections.actionGlobalProductNutritionalInfo(action.args))
                }
            }
        }
    }

    /**
     * One page per product; the view holder is an empty anonymous class, so views are looked up on
     * each bind.
     */
    private class ProductPagesAdapter(
        private val onNutritionalInfo: (MenuProduct) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var products: List<MenuProduct> = emptyList()
            set(value) {
                field = value
                // Any new list redraws every page, since no diff is computed.
                notifyDataSetChanged()
            }

        override fun getItemCount() = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_menu_detail_page, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = products[position]
            // A subcategory page shows the subcategory's name, description and image instead of
            // the product's.
            val isSubcategory = !product.subcategoryName.isNullOrEmpty()
            with(holder.itemView) {
                findViewById<TextView>(R.id.textName).text = if (isSubcategory) product.subcategoryName else product.name
                findViewById<TextView>(R.id.textDescription).text =
                    if (isSubcategory) product.subcategoryDescription else product.description
                findViewById<ImageView>(R.id.imageProduct).load(
                    if (isSubcategory) product.subcategoryImage else product.image,
                    R.drawable.placeholder_product_detail,
                    R.drawable.placeholder_product_detail
                )
                findViewById<View>(R.id.btnNutritionalInfo).apply {
                    visibility = if (product.hideExtraInfo) View.INVISIBLE else View.VISIBLE
                    // Set again on each bind, so a recycled page opens the product now bound to
                    // it.
                    setOnClickListener { onNutritionalInfo(product) }
                }
            }
        }
    }
}
