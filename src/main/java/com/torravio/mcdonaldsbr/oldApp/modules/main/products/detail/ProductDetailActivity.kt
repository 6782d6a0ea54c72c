/*
 * Shows one category's products as pages that can be paged through, one page per product, with
 * previous and next buttons and a jump to a product named at launch. The companion's open writes
 * the category id, category name and product id into the intent. initUi, a ProductDetailView
 * callback, reads these values, builds the toolbar and listeners, and shows the category name.
 * Each onStart asks the presenter for the products. The presenter answers through setup,
 * showLoading, showConnectionError or showError. setup rebuilds every page, and checkVisibility
 * keeps the arrow buttons matched to the current page.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.domain.entities.products.Product
import com.torravio.mcdonalds.presentation.modules.main.products.detail.ProductDetailPresenter
import com.torravio.mcdonalds.presentation.modules.main.products.detail.ProductDetailView
import com.torravio.domain.products.MenuProduct
import com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.ProductNutritionalInfoActivity
import com.torravio.mcdonaldsbr.oldApp.plugin.custom.PagingViewPager
import com.torravio.mcdonaldsbr.oldApp.plugin.partials.PageProduct
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject


@AndroidEntryPoint
class ProductDetailActivity :
  Hilt_ProductDetailActivity(),
  PagingViewPager.OnPageSelectedListener, ProductDetailView {

  @Inject
  lateinit var presenter: ProductDetailPresenter
  @Inject
  lateinit var analyticsManager: AnalyticsManager

  /**
   * These views are looked up on first use, so none may be touched before setContentView in
   * onCreate has run.
   */
  private val mcToolbar by lazy { findViewById<GGGToolbarWithCenterIcon>(R.id.mcToolbar) }
  private val viewPager by lazy { findViewById<PagingViewPager<PageProduct>>(R.id.viewPager) }
  private val btnPrev by lazy { findViewById<View>(R.id.btnPrev) }
  private val btnNext by lazy { findViewById<View>(R.id.btnNext) }
  private val textCategory by lazy { findViewById<TextView>(R.id.textCategory) }
  private val emptyView by lazy { findViewById<View>(R.id.emptyView) }
  private val mainLayoutContainer by lazy { findViewById<View>(R.id.mainLayoutContainer) }
  private val emptyViewText by lazy { findViewById<TextView>(R.id.emptyViewText) }
  private val progress by lazy { findViewById<View>(R.id.progress) }

  /**
   * These are filled from the launching intent in initUi and are null when an extra is missing.
   * productId is set back to null once the pager has moved to that product.
   */
  private var categoryId: String? = null
  private var categoryName: String? = null
  private var productId: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_product_detail)
    // The presenter holds this view before onStart calls loadProducts, since results come back
    // only through the ProductDetailView methods.
    presenter.view = this
  }

  override fun initUi() {
    retrieveDataIntents()
    initToolbar()
    setListeners()
    setData()

    analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_PRODUCT_LIST)
  }

  private fun retrieveDataIntents() {
    categoryId = intent.getStringExtra(EXTRA_CATEGORY_ID)
    categoryName = intent.getStringExtra(EXTRA_CATEGORY_NAME)
    productId = intent.getStringExtra(EXTRA_PRODUCT_ID)
  }

  private fun initToolbar() {
    mcToolbar.setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center)
      .setTitleToolbar("")
      .setNavigationIconId(R.drawable.ic_arrow_back_ios_black)
    mcToolbar.setToolbarBackground(ContextCompat.getColor(this, R.color.white))
    setSupportActionBar(mcToolbar.getToolbar())
  }

  private fun setListeners() {
    viewPager.setOnPageSelectedListener(this)

    btnPrev.setOnClickListener { viewPager.prevPage() }
    btnNext.setOnClickListener { viewPager.nextPage() }
  }

  private fun setData() {
    textCategory.text = categoryName
  }

  override fun onStart() {
    super.onStart()
    // Products are loaded again every time the activity starts, including a return from the
    // nutritional info screen. Each load rebuilds every page.
    loadProducts()
  }

  override fun onPageSelected(page: Int) {
    checkVisibility()
  }

  private fun loadProducts() {
    // With no category id, no request is sent and the pager stays empty.
    categoryId?.let {
      presenter.loadProducts(it)
    }
  }

  override fun setup(products: List<Product>) {
    // This swaps back from the empty view, so a successful retry after an error shows the list
    // again.
    emptyView.visibility = View.GONE
    mainLayoutContainer.visibility = View.VISIBLE

    setupListLayout(products)
    // Move to the product requested on launch, only once
    if (productId != null) {
      // After the first match, productId becomes null, so later entries no longer match it. For
      // example, ids [a, b, b] with productId b select index 1 only.
      products.forEachIndexed { index, product ->
        if (product.id == productId) {
          if (index <= viewPager.pages.size) {
            viewPager.currentItem = index
            productId = null
          }
        }
      }
    }
  }

  private var startedScroll = false

  private fun setupListLayout(productList: List<Product>) {
    // The old pages are cleared first, so a reload on the next onStart does not add a second copy
    // of each page.
    viewPager.pages.clear()
    for (product in productList) {
      // The inflated layout's root must be a PageProduct, or the cast throws a ClassCastException.
      val view = View.inflate(this, R.layout._page_product, null)
      val pageProduct = view as PageProduct

      // The lambda captures this loop's product, so each page opens the nutritional info of its
      // own product.
      pageProduct.setNutritionalInfoListener { showNutritionalInfo(product) }
      viewPager.addPage(pageProduct)
      pageProduct.setProduct(product.toMenuProduct())
    }
    // The buttons are refreshed here because the page count has changed. With a single product,
    // both arrows are hidden when the pager reports it as both first and last page.
    viewPager.reload()
    checkVisibility()
  }

  private fun checkVisibility() {
    if (viewPager.isFirstPage()) {
      // INVISIBLE rather than GONE keeps the button's space in the layout.
      btnPrev.visibility = View.INVISIBLE
    } else {
      btnPrev.visibility = View.VISIBLE
    }
    if (viewPager.isLastPage()) {
      btnNext.visibility = View.INVISIBLE
    } else {
      btnNext.visibility = View.VISIBLE
    }
  }

  /**
   * Products flagged hideExtraInfo ignore the tap and open nothing.
   */
  private fun showNutritionalInfo(product: Product) {
    if (!product.hideExtraInfo && !startedScroll) {
      ProductNutritionalInfoActivity.open(this, product)
    }
    startedScroll = false
  }

  override fun showLoading(visible: Boolean) {
    progress.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun showConnectionError() {
    // Both error handlers hide the list, put the message in the empty view, and also show it in a
    // snackbar with a retry action.
    emptyView.visibility = View.VISIBLE
    mainLayoutContainer.visibility = View.GONE
    val connectionErrorMessage = getString(R.string.error_no_internet)
    showErrorMessage(connectionErrorMessage)
    emptyViewText.setText(R.string.error_no_internet)
  }

  override fun showError() {
    emptyView.visibility = View.VISIBLE
    mainLayoutContainer.visibility = View.GONE
    val errorMessage = getString(R.string.mcentrega_generic_error)
    showErrorMessage(errorMessage)
    emptyViewText.setText(R.string.mcentrega_generic_error)
  }

  private fun showErrorMessage(error: String) {
    // No snackbar is shown while the activity is finishing.
    if (!isFinishing) {
      // An indefinite snackbar stays until it is dismissed. Retry calls loadProducts again with
      // the same categoryId.
      Snackbar
        .make(mainLayoutContainer, error, Snackbar.LENGTH_INDEFINITE)
        .setAction(R.string.action_retry) { loadProducts() }
        .setActionTextColor(resources.getColor(R.color.white))
        .show()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // android.R.id.home is the toolbar's back arrow set in initToolbar, and it closes this screen.
    return if (item.itemId == android.R.id.home) {
      finish()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The presenter is told that its view is going away when the activity is destroyed.
    presenter.onDetachView()
  }
  
  companion object {

    private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
    private const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
    private const val EXTRA_CATEGORY_LAYOUT = "EXTRA_CATEGORY_LAYOUT"
    private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"

    /**
     * Every argument may be null. A null context builds the intent but starts nothing, and null
     * extras are read back as null in retrieveDataIntents.
     */
    fun open(context: Context?, identifier: String?, name: String?, layout: String?, productId: String?) {
      val intent = Intent(context, ProductDetailActivity::class.java)
      intent.apply {
        putExtra(EXTRA_CATEGORY_ID, identifier)
        putExtra(EXTRA_CATEGORY_NAME, name)
        putExtra(EXTRA_CATEGORY_LAYOUT, layout)
        putExtra(EXTRA_PRODUCT_ID, productId)
      }
      context?.startActivity(intent)
    }
  }
}

private val android.app.Activity.btnPrev: android.view.View get() = findViewById(R.id.btnPrev)!!
private val android.app.Activity.btnNext: android.view.View get() = findViewById(R.id.btnNext)!!
private val android.app.Activity.textCategory: android.widget.TextView get() = findViewById(R.id.textCategory)!!

/** The page shows the catalog's menu product: the same fields as the core product. */
private fun Product.toMenuProduct(): MenuProduct = MenuProduct(
  id, category, name, description, weight, calories, caloriesPercentage, proteins, proteinsPercentage,
  carbohydrates, carbohydratesPercentage, lipids, lipidsPercentage, sodium, sodiumPercentage, image, urlPdf,
  country, hideExtraInfo, subcategoryName, subcategoryDescription, subcategoryImage, siblings.map { it.toMenuProduct() }
)
