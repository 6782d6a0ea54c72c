/*
 * Lists menu categories in a RecyclerView fed by the view model's state, and handles its actions:
 * hiding the empty view, showing it with an error, or navigating to the combo or product screen.
 * Loading starts only from the CheckAdditionalInfo intent, which is sent when the view is first
 * created. That intent passes any extra info from a NavigatorOwner found up the hierarchy. Taps on
 * a row go straight to the view model, which decides where to navigate.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.torravio.mcdonaldsbr.ui.fragments.menu.list.ProductCategoryListViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.menu.list.ProductCategoryListViewContract.UiIntent
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import dagger.hilt.android.AndroidEntryPoint

/**
 * The menu's categories; a tap opens the category's products or, for a combo category, its
 * combos. A deep link's extra info can name the category to open.
 */
@AndroidEntryPoint
class ProductCategoryListFragment : Hilt_ProductCategoryListFragment() {

    private val viewModel: ProductCategoryListViewModel by viewModels()

    /**
     * A fragment field, so it outlives each view; onDestroyView detaches it from the list.
     */
    private val adapter = CategoriesAdapter { viewModel.sendIntent(UiIntent.OnItemClick(it)) }

    /**
     * Stays true for the life of this fragment instance. A view rebuilt on return from the back
     * stack has no saved state, so this flag is what stops a second load and a second jump to the
     * deep-linked category.
     */
    private var additionalInfoChecked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_product_category_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.categoryRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = this@ProductCategoryListFragment.adapter
        }
        viewLifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                view.findViewById<View>(R.id.progress).visibility = if (state.isLoading) View.VISIBLE else View.GONE
                // Each state emission replaces the whole list, including emissions that only
                // toggle loading.
                adapter.categories = state.menuList
            }
        }
        viewLifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { manageAction(view, it) }
        }
        if (savedInstanceState == null && !additionalInfoChecked) {
            additionalInfoChecked = true
            // A null extra info, or no NavigatorOwner, still loads the list, just without opening
            // a category.
            viewModel.sendIntent(
                UiIntent.CheckAdditionalInfo(findInHierarchy<NavigatorOwner>()?.getAdditionalInfo())
            )
        }
    }

    override fun onDestroyView() {
        // Detaches the fragment-held adapter while the view is still reachable, before super.
        view?.findViewById<RecyclerView>(R.id.categoryRecyclerView)?.adapter = null
        super.onDestroyView()
    }

    private fun manageAction(view: View, action: UiAction) {
        when (action) {
            // Hides the empty view that an earlier error may have shown.
            UiAction.OnContentLoaded -> view.findViewById<View>(R.id.emptyView).visibility = View.GONE
            is UiAction.ShowError -> {
                // The error shows both in the empty view, which stays until content loads, and
                // briefly in a snackbar.
                view.findViewById<View>(R.id.emptyView).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.emptyViewText).text = action.message
                Snackbar.make(view, action.message, Snackbar.LENGTH_LONG).show()
            }
            is UiAction.NavigateComboDetail ->
                safeNavigateTo(ProductCategoryListFragmentDirections.actionGlobalProductMenuCombo(action.args))
            is UiAction.NavigateProductDetail ->
                safeNavigateTo(ProductCategoryListFragmentDirections.actionGlobalProductMenuDetail(action.args))
        }
    }

    private class CategoriesAdapter(
        private val onClick: (MenuCategory) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var categories: List<MenuCategory> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = categories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.holder_list_selection_item, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val category = categories[position]
            holder.itemView.findViewById<TextView>(R.id.textProduct).text = category.name
            // Set on each bind, so a recycled row reports the category now bound to it.
            holder.itemView.setOnClickListener { onClick(category) }
        }
    }
}
