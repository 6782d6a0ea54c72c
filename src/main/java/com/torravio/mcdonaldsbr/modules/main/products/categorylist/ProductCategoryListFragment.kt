/*
 * Lists product categories for ProductCategoryListPresenter and shows its results. The fragment
 * attaches itself as the presenter's view. initUi builds the list and requests categories, and the
 * show* overrides update the screen. Tapping a category, or matching a category id set earlier
 * through setAdditionalInfoToNavigate, opens the combo or product detail screen. Errors hide the
 * list behind an empty view and show a snackbar whose retry reloads the categories. Views are
 * found through file-level extension properties each time they are used.
 */
package com.torravio.mcdonaldsbr.modules.main.products.categorylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager
import com.torravio.mcdonalds.core.domain.entities.products.Category
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.presentation.modules.main.products.ProductCategoryListPresenter
import com.torravio.mcdonalds.presentation.modules.main.products.ProductCategoryListView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.products.categorylist.viewholders.CategoryViewHolder
import com.torravio.mcdonaldsbr.modules.main.products.detail.ComboDetailActivity
import com.torravio.mcdonaldsbr.modules.main.products.detail.ProductDetailActivity
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductCategoryListFragment : Hilt_ProductCategoryListFragment(), ProductCategoryListView {

  @Inject lateinit var presenter: ProductCategoryListPresenter
  @Inject lateinit var analyticsManager: AnalyticsManager

  private lateinit var easyRecyclerViewManager: EasyRecyclerViewManager

  /**
   * categoryId and productId are filled only by setAdditionalInfoToNavigate. categoryId selects a
   * category to open automatically once data arrives. productId is passed on to the product detail
   * screen.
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
    // The view is attached here and detached in onDestroyView, so the presenter holds this
    // fragment only while its view exists.
    presenter.view = this
  }

  override fun initUi() {
    setRecyclerView()
    analyticsManager.setScreenEvent(TagAnalytics.NAV_PRODUCT_LIST_CATEGORY)

    presenter.loadCategories()
  }

  private fun setRecyclerView() {
    val easyRecyclerAdapter = EasyRecyclerAdapter(context)
    easyRecyclerAdapter.bind(Category::class.java, CategoryViewHolder::class.java)

    // categoryRecyclerView resolves through requireView, so this must run only after onCreateView
    // has produced the layout.
    easyRecyclerViewManager = EasyRecyclerViewManager.Builder(categoryRecyclerView, easyRecyclerAdapter)
        .layoutManager(LinearLayoutManager(activity))
        .divider(R.drawable.horizontal_separator)
        .clickListener(object : EasyViewHolder.OnItemClickListener {
          override fun onItemClick(position: Int, view: View) {
            // The cast holds because Category is the only type bound to the adapter.
            showProducts(easyRecyclerViewManager.getItem(position) as Category)
          }
        })
        .recyclerViewHasFixedSize(true)
        .recyclerViewClipToPadding(false)
        .build()
  }

  override fun showData(categories: List<Category>) {
    emptyView.visibility = LinearLayout.GONE
    categoryRecyclerView.visibility = RecyclerView.VISIBLE
    easyRecyclerViewManager.addAll(categories)

    // If the loaded list contains the pre-selected category id, its detail screen opens right
    // away. With no match, only the list is shown.
    categoryId?.let { id ->
      categories.firstOrNull { it.id == id }
          ?.let { category ->
            showProducts(category)
          }
    }

  }

  override fun showLoading(visible: Boolean) {
    progress.visibility = if (visible) ProgressBar.VISIBLE else ProgressBar.GONE
  }

  private fun showProducts(category: Category) {
    // Combos open ComboDetailActivity with their info link and description. Other categories open
    // ProductDetailActivity, which also receives any pre-selected productId.
    if (category.combo) {
      ComboDetailActivity.open(context, category.id, category.name, category.description, category.infoLink, category.infoDescription)
    } else
      ProductDetailActivity.open(context, category.id, category.name, category.layout, productId)
  }

  fun setAdditionalInfoToNavigate(additionalInfo: String?) {
    additionalInfo?.let {
      // The text is split on "&", and trailing empty pieces are dropped. For example,
      // "category=12&product=34&" gives "category=12" and "product=34", which become categoryId
      // "12" and productId "34".
      val info = it.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
      try {
        for (s in info) {
          if (s.contains("category=")) {
            // The added 9 skips the length of "category=", so the id is everything after it. For
            // example, in "x_category=5" the index is 2, the start is 11, and the id is "5".
            val category = s.indexOf("category=") + 9
            categoryId = s.substring(category)
          } else if (s.contains("product")) {
            // The added 8 skips the length of "product=".
            val product = s.indexOf("product=") + 8
            productId = s.substring(product)
          }
        }
      } catch (e: Exception) {

      }
    }
  }

  override fun showConnectionError() {
    // The isAdded check guards getString and requireView, which need the fragment to be attached
    // and to have a view.
    if (isAdded) {
      emptyView.visibility = LinearLayout.VISIBLE
      categoryRecyclerView.visibility = RecyclerView.GONE
      var error = getString(R.string.error_no_internet)
      showErrorMessage(error)
      emptyViewText.setText(R.string.error_no_internet)
    }
  }

  override fun showError() {
    if (isAdded) {
      emptyView.visibility = LinearLayout.VISIBLE
      categoryRecyclerView.visibility = RecyclerView.GONE
      var error = getString(R.string.mcentrega_generic_error)
      showErrorMessage(error)
      emptyViewText.setText(R.string.mcentrega_generic_error)
    }
  }

  private fun showErrorMessage(error: String) {
    if (activity != null) {
      // The indefinite snackbar stays on screen until it is dismissed or retry is tapped. Retry
      // calls loadCategories again.
      Snackbar.make(categoryRecyclerView, error, Snackbar.LENGTH_INDEFINITE)
          .setAction(R.string.action_retry) {
            presenter.loadCategories()
          }
          .setActionTextColor(resources.getColor(R.color.white))
          .show()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    presenter.onDetachView()
  }
}

/**
 * Each access looks the view up again. It throws if the fragment has no view or if the id is
 * missing from the layout.
 */
private val androidx.fragment.app.Fragment.categoryRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.categoryRecyclerView)!!
private val androidx.fragment.app.Fragment.emptyView: android.widget.LinearLayout get() = requireView().findViewById(R.id.emptyView)!!
private val androidx.fragment.app.Fragment.progress: android.widget.ProgressBar get() = requireView().findViewById(R.id.progress)!!
private val androidx.fragment.app.Fragment.emptyViewText: android.widget.TextView get() = requireView().findViewById(R.id.emptyViewText)!!
