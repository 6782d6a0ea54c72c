/*
 * Shows a two-column grid of products for one category filter, loads them through the products
 * presenter, and lets the user open a product's detail or add it to the cart. The host must call
 * setFilter, setDockId and setMainActivityListener before the view is built: onViewCreated copies
 * the activity's coordinates onto the filter, and initUI builds the adapter from dockId and
 * requests products only when a filter is set. Presenters answer through the ProductsView
 * callbacks and success or error. An error opens a retry dialog that rebuilds the fragment.
 */
package com.torravio.macentrega.presentation.products.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.macentrega.R
import com.torravio.macentrega.components.dialog.cancelable
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.domain.plugin.McEntregaAbstractFragment
import com.torravio.macentrega.domain.plugin.McEntregaMainActivity
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.McDeliveryError
import com.torravio.macentrega.dto.Product
import com.torravio.macentrega.dto.ReturnCollectionDTO
import com.torravio.macentrega.dto.ReturnDTO
import com.torravio.macentrega.entities.CategorySelected
import com.torravio.macentrega.enums.ErrorViewEnum
import com.torravio.macentrega.enums.FragmentsEnum
import com.torravio.macentrega.listeners.MainActivityListener
import com.torravio.macentrega.presentation.extension.inflate
import com.torravio.macentrega.presentation.extension.runAnimation
import com.torravio.macentrega.presentation.products.adapter.ProductsAdapter
import com.torravio.macentrega.presentation.products.presenter.ProductsPresenter
import com.torravio.macentrega.presentation.util.GridRecyclerView
import com.torravio.macentrega.presenter.AddCartPresenter
import com.torravio.macentrega.presenter.SelectCartPresenter
import com.torravio.macentrega.repository.Pedido
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils
import com.torravio.macentrega.utils.VtexUtils
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class ProductsFragment : McEntregaAbstractFragment(), ProductsView {

  private val vtexUtils: VtexUtils by KoinJavaComponent.inject(VtexUtils::class.java)

  /**
   * The adapter receives this string when initUI builds it, so setDockId must come before that to
   * take effect there.
   */
  private var dockId = ""

  private var mainActivityListener: MainActivityListener? = null
  /**
   * Kept by onPause and onResume so that success hides the shared loader only while this fragment
   * is resumed.
   */
  private var fragmentShown = true

  private val productPresenter: ProductsPresenter by lazy {
    // Koin receives the fragment itself as the construction parameter, on first use.
    getKoin().get<ProductsPresenter> { parametersOf(this) }
  }

  private val selectCartPresenter: SelectCartPresenter by lazy {
    getKoin().get<SelectCartPresenter>()
  }

  private val addCartPresenter: AddCartPresenter by lazy {
    getKoin().get<AddCartPresenter>()
  }

  /**
   * Stays null until setFilter is called; every use is null-safe, so without a filter no products
   * load and addToCart receives null.
   */
  private var filter: Filter? = null

  private lateinit var adapter: ProductsAdapter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    // With a null container nothing is inflated and the fragment has no view.
    return container?.inflate(R.layout.fragment_products)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The cast throws if the host is not McEntregaMainActivity; the coordinates are stored only
    // when a filter is already set.
    filter?.latitude = (lifecycleActivity as McEntregaMainActivity).latitude
    filter?.longitude = (lifecycleActivity as McEntregaMainActivity).longitude
    // Both cart presenters report to this fragment, so their results reach success or error.
    addCartPresenter.attachView(this)
    selectCartPresenter.attachView(this)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    initUI()
  }

  override fun initUI() {
    val dividerItemDecortation =
      DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
    val verticalDividerItemDecoration =
      DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    // A horizontal and a vertical divider together draw lines between the grid cells.
    requireView().requireViewById<GridRecyclerView>(R.id.recyclerView).addItemDecoration(dividerItemDecortation)
    requireView().requireViewById<GridRecyclerView>(R.id.recyclerView).addItemDecoration(verticalDividerItemDecoration)
    initEmptyView()

    // The adapter gets the cart item limit and two click callbacks: one opens the detail screen
    // and one adds to the cart.
    adapter = ProductsAdapter(this.dockId,
        vtexUtils.maxNumItemCartLimit,
        { product -> navigateToDetailProduct(product) }, { product -> addProductToCart(product) })

    requireView().requireViewById<GridRecyclerView>(R.id.recyclerView).apply {
      layoutManager = GridLayoutManager(this@ProductsFragment.context, 2)
      adapter = this@ProductsFragment.adapter
    }

    // Products are requested only when both lists of the adapter's pair are empty.
    if (adapter.listVisibleAndNot.first.isEmpty() && adapter.listVisibleAndNot.second.isEmpty()) {
      if (isConnected()) {
        filter?.let {
          // A missing id or description becomes an empty string.
          val categorySelected = CategorySelected(it.id.orEmpty(), it.description.orEmpty())
          productPresenter.findProductByDepartment(categorySelected, it, dockId)
        }
      } else {
        // Offline, the connection error goes through error(), which shows the retry dialog.
        error(McDeliveryError(ErrorViewEnum.CONNECTION_ERROR))
      }
    }
  }

  private fun addProductToCart(product: Product) {
    // Custom products go to the detail screen instead of straight to the cart.
    if (product.custom) {
      mainActivityListener?.onItemSelected(product, FragmentsEnum.DETAIL_PRODUCT_FRAGMENT)
    } else {
      val products = arrayListOf<Product>()
      products.add(product)
      // The single product replaces any earlier collection on the shared filter, which is then
      // sent as the cart request.
      filter?.returnCollectionDTO = ReturnCollectionDTO(products)
      addCartPresenter.addToCart(filter)
    }
  }

  private fun navigateToDetailProduct(product: Product) {
    mainActivityListener?.onItemSelected(product, FragmentsEnum.DETAIL_PRODUCT_FRAGMENT)
  }

  private fun initEmptyView() {
    // Text for product empty view.
    view?.requireViewById<View>(R.id.emptyView)?.let {
      val tvEmptyProduct = it.requireViewById<TextView>(R.id.emptyTextView)
      tvEmptyProduct?.setText(R.string.mcentrega_empty_product_view)
    }
  }

  override fun success(response: ReturnDTO<*>?) {
    response?.let {
      // Only a Pedido updates the cart value; other non-null responses are ignored, and a null one
      // triggers a cart lookup.
      if (response is Pedido) {
        mainActivityListener?.onCartValueChanged(response)
      }
    } ?: run {
      selectCartPresenter.find(filter)
    }
    if (fragmentShown) {
      mainActivityListener?.hideLoading()
    }
  }

  override fun showProducts(listVisibleAndNot: Pair<List<Product>, List<Product>>) {
    // Presenter results may arrive after the fragment is detached, when requireView would throw.
    if (isAdded) {
      requireView().requireViewById<View>(R.id.emptyView).visibility = View.GONE
      requireView().requireViewById<GridRecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
      adapter.listVisibleAndNot = listVisibleAndNot
      // The grid is animated after each new pair of lists is set.
      requireView().requireViewById<RecyclerView>(R.id.recyclerView).runAnimation()
    }
  }

  override fun showEmptyView() {
    if (isAdded) {
      requireView().requireViewById<View>(R.id.emptyView).visibility = View.VISIBLE
      requireView().requireViewById<GridRecyclerView>(R.id.recyclerView).visibility = View.GONE
      // The screen name is sent every time the empty state is shown.
      McDeliveryGAnalyticsUtils.getInstance().mcDeliveryGAnalytics.sendScreenName(
          "NAV_DELIVERY CATEGORY NO PRODUCTS")
    }
  }

  /**
   * Shows a retry dialog with the text of the error view if one is set, otherwise with the
   * error message.
   */
  override fun error(mcDeliveryError: McDeliveryError) {
    // No dialog is shown when the activity is gone or finishing.
    if (lifecycleActivity != null && !lifecycleActivity!!.isFinishing) {
      val errorViewEnum = mcDeliveryError.errorViewEnum
      if (errorViewEnum == null) {
        // With neither an errorViewEnum nor a message, nothing is shown and the loader stays
        // visible.
        mcDeliveryError.message?.let {
          val acceptText = lifecycleActivity!!.getString(R.string.mcentrega_alert_button_try_again)
          val alertDialog =
            lifecycleActivity.createMcDeliveryDialog(message = it, bottomYellowButtonText = acceptText,
              onBottomButtonClickListener = View.OnClickListener { resetFragment() })?.cancelable(false)
          alertDialog?.show()
          mainActivityListener?.hideLoading()
        }
      } else {
        // The enum's resource id supplies the message text.
        val message = lifecycleActivity!!.getString(errorViewEnum.resourceId)
        val acceptText = lifecycleActivity!!.getString(R.string.mcentrega_alert_button_try_again)
        val alertDialog = lifecycleActivity.createMcDeliveryDialog(message = message,
            bottomYellowButtonText = acceptText,
            onBottomButtonClickListener = View.OnClickListener { resetFragment() })?.cancelable(false)
        alertDialog?.show()
        mainActivityListener?.hideLoading()
      }
    }
  }

  private fun resetFragment() {
    try {
      // Detaching and reattaching in one transaction rebuilds the view, so initUI and the product
      // request run again; exceptions, such as a commit after state is saved, are only logged.
      this.fragmentManager
          ?.beginTransaction()
          ?.detach(this)
          ?.attach(this)
          ?.commit()
    } catch (ex: Exception) {
      Timber.e(ex, "resetFragment()")
    }
  }

  fun setMainActivityListener(mainActivityListener: MainActivityListener) {
    this.mainActivityListener = mainActivityListener
  }

  /**
   * Call before the view is created so that onViewCreated can add coordinates and initUI can load
   * products.
   */
  fun setFilter(filter: Filter) {
    this.filter = filter
  }

  /**
   * Shows the same shared loader as showLoading.
   */
  override fun showProgress() {
    mainActivityListener?.showLoading()
  }

  override fun onPause() {
    super.onPause()
    fragmentShown = false
  }

  override fun onResume() {
    super.onResume()
    fragmentShown = true
  }

  override fun showLoading() {
    mainActivityListener?.showLoading()
  }

  override fun hideLoading() {
    mainActivityListener?.hideLoading()
  }

  fun setDockId(dockId: String) {
    this.dockId = dockId
  }
}
