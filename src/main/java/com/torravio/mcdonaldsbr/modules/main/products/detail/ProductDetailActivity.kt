/*
 * Shows the products of one category as swipeable pages, with previous and next buttons, the
 * category name and a way into each product's nutritional info. The category id, category name and
 * product id arrive as intent extras written by the companion's open. initUi reads them, and
 * onStart asks the presenter to load the category's products. The presenter then answers through
 * showLoading, setup, showConnectionError or showError. Pages are built only on the first
 * successful load. A failed load swaps the content for an empty view and offers a retry that loads
 * again.
 */
package com.torravio.mcdonaldsbr.modules.main.products.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.torravio.mcdonalds.core.domain.entities.products.Product
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.presentation.modules.main.products.detail.ProductDetailPresenter
import com.torravio.mcdonalds.presentation.modules.main.products.detail.ProductDetailView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.ProductNutritionalInfoActivity
import com.torravio.mcdonaldsbr.plugin.custom.PagingViewPager
import com.torravio.mcdonaldsbr.plugin.partials.PageProduct
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductDetailActivity : BaseActivity(),
    ProductDetailView,
    PagingViewPager.OnPageSelectedListener {

    @Inject lateinit var presenter: ProductDetailPresenter
    @Inject lateinit var analyticsManager: AnalyticsManager

    private var categoryId: String? = null
    private var categoryName: String? = null
    private var productId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)
        // The presenter reports results back through this view, so it is attached before any load
        // can start; onDestroy detaches it again.
        presenter.view = this
    }

    override fun initUi() {
        // The extras must be read first, because setData and loadProducts depend on the fields
        // they fill.
        retrieveDataIntents()
        initToolbar()
        setListeners()
        setData()

        analyticsManager.setScreenEvent(TagAnalytics.NAV_PRODUCT_LIST)
    }

    private fun retrieveDataIntents() {
        categoryId = intent.getStringExtra(EXTRA_CATEGORY_ID)
        categoryName = intent.getStringExtra(EXTRA_CATEGORY_NAME)
        productId = intent.getStringExtra(EXTRA_PRODUCT_ID)
    }

    private fun initToolbar() {
        mcToolbar.setTitleToolbar(getString(R.string.menu_section_products))
            .setLogo(R.drawable.toolbar_space_between_logo_title)
            .setNavigationIconId(R.drawable.ic_arrow_back_white)
        setSupportActionBar(mcToolbar.toolbar)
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
        // Loading runs on every start, including a return from the nutritional info screen;
        // setupListLayout keeps those repeat loads from adding pages twice.
        loadProducts()
    }

    override fun onPageSelected(page: Int) {
        checkVisibility()
    }

    private fun loadProducts() {
        // Without a category id nothing is requested, so no presenter callback follows and the
        // screen keeps its initial state.
        categoryId?.let {
            presenter.loadProducts(it)
        }
    }

    override fun setup(products: List<Product>) {
        emptyView.visibility = View.GONE
        mainLayoutContainer.visibility = View.VISIBLE

        setupListLayout(products)

        // The requested product is focused once and productId is then cleared, so later reloads
        // keep the user's current page. For example, with products a, b, c and productId b, the
        // match at index 1 sets currentItem to 1.
        productId?.let {
            for ((index, product) in products.withIndex()) {
                if (product.id == it  && index <= viewPager.pages.size) {
                    viewPager.currentItem = index
                    productId = null
                }
            }
        }
    }

    private fun setupListLayout(productList: List<Product>) {
        // Pages from an earlier load are kept as they are, so a later load adds no copies.
        if (viewPager.pages.size > 0) return

        // Each page's listener captures its own product, so a tap opens the info for the product
        // on that page.
        productList.forEach { product ->
            val pageProduct: PageProduct = View.inflate(this, R.layout._page_product, null)
                as PageProduct

            pageProduct.setNutritionalInfoListener {
                showNutritionalInfo(product)
            }

            viewPager.addPage(pageProduct)
            pageProduct.setProduct(product)
        }

        // The buttons are refreshed after the reload so they match the starting page before any
        // swipe happens.
        viewPager.reload()
        checkVisibility()
    }

    /**
     * Runs after the pages are built and on every page change. INVISIBLE rather than GONE keeps
     * the buttons' space, so the layout does not shift at the first or last page.
     */
    private fun checkVisibility() {
        if (viewPager.isFirstPage) {
            btnPrev.visibility = View.INVISIBLE
        } else {
            btnPrev.visibility = View.VISIBLE
        }

        if (viewPager.isLastPage) {
            btnNext.visibility = View.INVISIBLE
        } else {
            btnNext.visibility = View.VISIBLE
        }
    }

    private var startedScroll = false

    /**
     * Skipped for products marked hideExtraInfo or while startedScroll is set. The flag is cleared
     * after every tap, whether or not the screen opened.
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

    /**
     * Both error paths hide the content, put the message in the empty view and also show it in a
     * retry snackbar.
     */
    override fun showConnectionError() {
        emptyView.visibility = View.VISIBLE
        mainLayoutContainer.visibility = View.GONE
        val errorMessage = getString(R.string.error_no_internet)
        showErrorMessage(errorMessage)
        emptyViewText.setText(R.string.error_no_internet)
    }

    override fun showError() {
        emptyView.visibility = View.VISIBLE
        mainLayoutContainer.visibility = View.GONE
        val errorMessage = getString(R.string.mcentrega_generic_error)
        showErrorMessage(errorMessage)
        emptyViewText.setText(R.string.mcentrega_generic_error)
    }

    /**
     * No snackbar is shown once the activity is finishing. The snackbar stays until dismissed, and
     * its retry action calls loadProducts with the stored category id.
     */
    private fun showErrorMessage(error: String) {
        if (!isFinishing) {
            val snackErrorMessage = Snackbar.make(mainLayoutContainer, error, Snackbar.LENGTH_INDEFINITE)
            snackErrorMessage.setAction(R.string.action_retry) { loadProducts() }
                .setActionTextColor(resources.getColor(R.color.white))
                .show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item is the back arrow set in initToolbar; handling it returns true so the
            // event counts as consumed.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetachView()
    }

    companion object {
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        private const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
        private const val EXTRA_CATEGORY_LAYOUT = "EXTRA_CATEGORY_LAYOUT"
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"

        /**
         * Every argument may be null; with a null context the intent is built but no activity is
         * started.
         */
        fun open(
            context: Context?,
            identifier: String?,
            name: String?,
            layout: String?,
            productId: String?
        ) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY_ID, identifier)
            intent.putExtra(EXTRA_CATEGORY_NAME, name)
            intent.putExtra(EXTRA_CATEGORY_LAYOUT, layout)
            intent.putExtra(EXTRA_PRODUCT_ID, productId)
            context?.startActivity(intent)
        }
    }
}

/**
 * Each access looks the view up by id again and throws if the current layout lacks it.
 */
private val android.app.Activity.btnPrev: android.view.View get() = findViewById(R.id.btnPrev)!!
private val android.app.Activity.btnNext: android.view.View get() = findViewById(R.id.btnNext)!!
private val android.app.Activity.textCategory: android.widget.TextView get() = findViewById(R.id.textCategory)!!
