/*
 * Shows the product categories in a RecyclerView and opens a combo or product detail screen when
 * one is chosen. The injected presenter holds this fragment as its view from onActivityCreated
 * until onDestroyView, and the view callbacks build the list, fill it, toggle the progress bar and
 * swap the list for an empty view on errors. An "&"-separated navigation string, passed in through
 * setAdditionalInfoToNavigate or read from a NavigatorOwner in showData, sets categoryId and
 * productId so a matching category opens by itself once the categories arrive.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.categorylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.domain.entities.products.Category
import com.torravio.mcdonalds.presentation.modules.main.products.ProductCategoryListPresenter
import com.torravio.mcdonalds.presentation.modules.main.products.ProductCategoryListView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.categorylist.viewholders.CategoryViewHolder
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail.ComboDetailActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail.ProductDetailActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.MenuOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.NavigatorOwner
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductCategoryListFragment : Hilt_ProductCategoryListFragment(), ProductCategoryListView {

  @Inject lateinit var presenter: ProductCategoryListPresenter

  @Inject lateinit var analyticsManager: AnalyticsManager

  /**
   * Assigned only in setRecyclerView, so initUi must run before showData or a click, or reading it
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var easyRecyclerViewManager: EasyRecyclerViewManager

  /**
   * Filled only by lookForRestaurant and never cleared here, so each later showData call with a
   * matching category opens it again.
   */
  private var categoryId: String? = null
  private var productId: String? = null

  companion object {
    fun newInstance(): ProductCategoryListFragment {
      return ProductCategoryListFragment()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_product_category_list, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Paired with presenter.onDetachView in onDestroyView.
    presenter.view = this
  }

  override fun initUi() {
    setRecyclerView()
    analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_PRODUCT_LIST_CATEGORY)
    presenter.loadCategories()

    // Highlights this screen's entry in whatever MenuOwner findInHierarchy finds; nothing happens
    // if none is found.
    findInHierarchy(MenuOwner::class)?.selectInBottomNavigationOrMore(R.id.productCategoryListFragment)
  }

  private fun setRecyclerView() {
    val easyRecyclerAdapter = EasyRecyclerAdapter(context)
    easyRecyclerAdapter.bind(Category::class.java, CategoryViewHolder::class.java)

    // On a click the item at that position is cast to Category, and the activity is flagged as
    // coming back from another activity before the detail screen opens.
    easyRecyclerViewManager = EasyRecyclerViewManager.Builder(requireView().findViewById(
      R.id.categoryRecyclerView),
      easyRecyclerAdapter).layoutManager(LinearLayoutManager(getActivity())).divider(
      R.drawable.horizontal_separator).clickListener { position, _ ->
        val category = easyRecyclerViewManager.getItem(position) as Category
        (requireActivity() as MainActivity).setComingBackFromOtherActivity(true)
        showProducts(category)
      }.recyclerViewHasFixedSize(true).recyclerViewClipToPadding(false).build()
  }

  override fun showData(categories: List<Category>) {
    requireView().findViewById<LinearLayout>(R.id.emptyView).visibility = View.GONE

    // Parsed before the items are added so that categoryId is already set when it is checked
    // below.
    findInHierarchy(NavigatorOwner::class)?.getAdditionalInfo()?.let {
      lookForRestaurant(it)
    }

    requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).visibility = View.VISIBLE
    easyRecyclerViewManager.addAll(categories)

    // Example: additional info "category=12&product=7" sets categoryId "12" and productId "7", so
    // a loaded category with id "12" opens its detail screen with product "7".
    categoryId?.let {
      val category = categories.find { it.id == categoryId }

      category?.let { showProducts(it) }
    }
  }

  override fun showLoading(visible: Boolean) {
    requireView().findViewById<ProgressBar>(R.id.progress).visibility =
      if (visible) View.VISIBLE else View.GONE
  }

  private fun showProducts(category: Category) {
    // Combo categories pass their info link and description, while other categories pass their
    // layout and the parsed productId, which may be null.
    if (category.combo) {
      ComboDetailActivity.open(context, category.id, category.name, category.description,
        category.infoLink, category.infoDescription)
    } else {
      ProductDetailActivity.open(context, category.id, category.name, category.layout, productId)
    }
  }

  fun setAdditionalInfoToNavigate(additionalInfo: String?) {
    // A null argument leaves both ids untouched.
    additionalInfo?.let {
      lookForRestaurant(it)
    } ?: return
  }

  private fun lookForRestaurant(additionalData: String) {
    // Trailing empty pieces are dropped, so "category=3&" yields only "category=3".
    val strings = additionalData.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    // Any exception is swallowed, which leaves whatever ids were set before it.
    try {

      for (str in strings) {
        when {
          str.contains("category=") -> {
            val index = str.indexOf("category=")
            // Takes all text after the 9-character key, so "x=1category=12" gives "12".
            categoryId = str.substring(index + 9)
          }
          // This branch matches any piece containing "product="; "category=" pieces are taken first
          // because that branch comes earlier.
          str.contains("product=") -> {
            val index = str.indexOf("product=")
            // Takes all text after the 8-character key, so "product=7" gives "7".
            productId = str.substring(index + 8)
          }
        }
      }
    } catch (e: Exception) {
    }
  }

  override fun showConnectionError() {
    // Skipped when the fragment is not attached, because requireView and getString need a live
    // fragment.
    if (isAdded) {
      requireView().findViewById<LinearLayout>(R.id.emptyView).visibility = View.VISIBLE
      requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).visibility = View.GONE

      val message = getString(R.string.error_no_internet)
      showErrorMessage(message)

      requireView().findViewById<TextView>(R.id.emptyViewText)
        .setText(R.string.error_no_internet)
    }
  }

  override fun showError() {
    if (isAdded) {
      requireView().findViewById<LinearLayout>(R.id.emptyView).visibility = View.VISIBLE
      requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).visibility = View.GONE

      val message = getString(R.string.mcentrega_generic_error)
      showErrorMessage(message)

      requireView().findViewById<TextView>(R.id.emptyViewText)
        .setText(R.string.mcentrega_generic_error)
    }
  }

  private fun showErrorMessage(error: String) {
    if (getActivity() != null) {
      // The snackbar stays until it is dismissed, and its retry action asks the presenter to load
      // the categories again.
      Snackbar.make(requireView().findViewById(R.id.categoryRecyclerView), error,
        Snackbar.LENGTH_INDEFINITE).setAction(R.string.action_retry) {
        presenter.loadCategories()
      }.setActionTextColor(resources.getColor(R.color.white)).show()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    presenter.onDetachView()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    // Removes any items that were already added to the menu, so this screen shows no options
    // items.
    menu.clear()
  }
}
