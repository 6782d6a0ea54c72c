/*
 * Shows a product's nutritional table as a vertical list. The product arrives as a JSON string in
 * the launching intent, written by the companion's open method and parsed back with Gson in
 * onCreate. setInfoInRecyclerView fills the list with a header row, five nutrient rows and a
 * footer row, each drawn by its own view holder class. The header can open a picker listing the
 * product and its named siblings, and picking one runs setInfoInRecyclerView again with that
 * product. The extra-info button and the footer both depend on whether the product has a PDF
 * address, which the footer opens in a browser.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.domain.entities.products.Product
import com.torravio.mcdonalds.presentation.modules.main.products.nutritionalinfo.ProductNutritionalInfoView
import com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.dto.FooterNutritionalInfo
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.dto.HeaderNutritionalInfo
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.viewholders.FooterNutritionalInfoHolder
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.viewholders.HeaderNutritionalInfoHolder
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.viewholders.NutritionalInfoHolder
import com.torravio.mcdonaldsbr.oldApp.plugin.dialog.DialogListSelection
import com.torravio.mcdonaldsbr.oldApp.plugin.entities.NutritionalInfoDto
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ProductNutritionalInfoActivity : Hilt_ProductNutritionalInfoActivity(),
    ProductNutritionalInfoView {

    /**
     * Only its visibility is changed here: it is shown or hidden by whether the product has a PDF
     * address.
     */
    private var btnInfoExtra: View? = null
    private var mcToolbar: GGGToolbarWithCenterIcon? = null
    /**
     * lateinit, so findViews must assign it before setInfoInRecyclerView builds the list manager
     * on it.
     */
    private lateinit var nutritionalListRecyclerView: RecyclerView
    /**
     * Injected by Hilt through the generated base class, and read only after super.onCreate has
     * returned.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order matters because the toolbar setup and the list filling both read the fields
        // that findViews assigns.
        setContentView(R.layout.fragment_product_nutritional_info)
        findViews()
        initToolbar()
        setInfoProduct()

        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_PRODUCT_NUTRITIONAL_DETAIL)
    }

    private fun findViews() {
        mcToolbar = findViewById(com.norvevex.mcdonalds.R.id.mcToolbar)
        nutritionalListRecyclerView = findViewById(R.id.nutritionalListRecyclerView)
        btnInfoExtra = findViewById(R.id.btnInfoExtra)
    }

    override fun initUi() {
    }

    private fun initToolbar() {
        mcToolbar?.let {
            it.setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center)
                .setTitleToolbar("")
                .setNavigationIconId(R.drawable.ic_arrow_back_ios_black)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            // Registering the toolbar as the action bar is what sends its home item selections to
            // onOptionsItemSelected.
            setSupportActionBar(it.getToolbar())
        }

    }

    private fun setInfoProduct() {
        // The list is filled only when the extra's text is not empty, and Gson turns that text
        // back into the Product that open serialized.
        val json = intent.getStringExtra(EXTRA_PRODUCT_JSON).toString()
        if (json.isNotEmpty()) {
            val product: Product = Gson().fromJson(json, Product::class.java)
            setInfoInRecyclerView(product)
        }
    }

    /**
     * Creates a new adapter and list manager on every call, including each call made from the
     * sibling picker.
     */
    private fun setInfoInRecyclerView(product: Product) {
        val context: Context = this

        // Each bind maps a row data class to the holder that draws it, so the adapter picks a
        // holder by the class of each item added later.
        val easyRecyclerAdapter = EasyRecyclerAdapter(context).also {
            it.bind(HeaderNutritionalInfo::class.java, HeaderNutritionalInfoHolder::class.java)
            it.bind(NutritionalInfoDto::class.java, NutritionalInfoHolder::class.java)
            it.bind(FooterNutritionalInfo::class.java, FooterNutritionalInfoHolder::class.java)
        }

        val easyRecyclerViewManager = EasyRecyclerViewManager.Builder(
            nutritionalListRecyclerView, easyRecyclerAdapter
        )
            .layoutManager(LinearLayoutManager(context))
            .divider(R.drawable.horizontal_separator)
            .build()

        // Hidden when urlPdf is null or empty, which is the same test the footer's
        // isInfoExtraVisibility uses below.
        if (TextUtils.isEmpty(product.urlPdf)) {
            btnInfoExtra?.visibility = View.GONE
        } else {
            btnInfoExtra?.visibility = View.VISIBLE
        }

        ArrayList<Any>().apply {
            val headerNutritionalInfo = HeaderNutritionalInfo().apply {
                nameProduct = product.name
                // True only when siblings is non-null and has at least one entry, and this decides
                // whether the header offers the picker.
                isSelectionProductVisibility = product.siblings.isNullOrEmpty()
                    .not() // if has siblings for show/hide selection
                setOnClickProducSelectionListener {

                    DialogListSelection(this@ProductNutritionalInfoActivity).apply {
                        // Picker entries are the product's own name first, then each sibling with
                        // a non-null name, in order; siblings are added only when the product's
                        // own name is non-null.
                        val productList = ArrayList<String>()
                        product.name?.let {
                            productList.add(it)

                            product.siblings?.let { siblings ->
                                for (productSibling in siblings) {
                                    productSibling.name?.let { name -> productList.add(name) }
                                }
                            }
                        }

                        // Position 0 is the product itself, and position n maps to the (n-1)th
                        // sibling after unnamed siblings are dropped, which matches how the
                        // entries were built. For example, siblings [A, unnamed, B] give entries
                        // [product, A, B], so tapping 2 takes index 1 of [A, B], which is B.
                        setOnItemClickListener {
                            if ((it - 1) == -1) {
                                setInfoInRecyclerView(product)
                            } else {
                                product.siblings?.filter { sibling -> sibling.name != null }?.getOrNull(it - 1)?.let { itProductSibling ->
                                    setInfoInRecyclerView(itProductSibling)
                                }

                            }
                        }
                        // The dialog is built from the collected names and shown each time the
                        // header's selection is clicked.
                        onCreateDialog(productList).show()
                    }
                }
            }

            // Add HeaderNutritionalInfo
            add(headerNutritionalInfo)

            // Add NutritionalInfoDto
            add(
                NutritionalInfoDto(
                    R.string.product_name_calories,
                    product.calories,
                    R.string.product_unit_percentage,
                    product.caloriesPercentage
                )
            )

            // Rows appear in the order they are added: calories, proteins, carbohydrates, lipids,
            // sodium. Each row holds string resource ids for its name and unit, plus the product's
            // amount and percentage values.
            add(
                NutritionalInfoDto(
                    R.string.product_name_proteins,
                    product.proteins,
                    R.string.product_unit_lipids,
                    product.proteinsPercentage
                )
            )

            add(
                NutritionalInfoDto(
                    R.string.product_name_carbohydrates,
                    product.carbohydrates,
                    R.string.product_unit_lipids,
                    product.carbohydratesPercentage
                )
            )

            add(
                NutritionalInfoDto(
                    R.string.product_name_lipids,
                    product.lipids,
                    R.string.product_unit_lipids,
                    product.lipidsPercentage
                )
            )

            add(
                NutritionalInfoDto(
                    R.string.product_name_sodium,
                    product.sodium,
                    R.string.product_unit_sodium,
                    product.sodiumPercentage
                )
            )

            // Add FooterNutritionalInfo
            val footerNutritionalInfo = FooterNutritionalInfo().apply {
                // The click passes product.urlPdf to openUrl, which does nothing unless
                // Utils.isWellFormattedUrl accepts that address.
                setOnClickNutritionalTableListener {
                    openUrl(product.urlPdf)
                }
                isInfoExtraVisibility = !TextUtils.isEmpty(product.urlPdf)
            }
            // The header and the five nutrient rows go in as one batch, and the footer is added
            // after them, so it ends up last.
            easyRecyclerViewManager.addAll(this)
            easyRecyclerViewManager.add(footerNutritionalInfo)

        }
    }

    /**
     * Does nothing when the address fails the format check. If starting the viewer throws, for
     * example when no app handles the intent, the exception is caught and dropped.
     */
    private fun openUrl(url: String?) {
        val browserIntent = if (Utils.isWellFormattedUrl(url)) {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } else {
            null
        }

        browserIntent?.let {
            try {
                startActivity(it)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The toolbar's home item closes this screen, and any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val EXTRA_PRODUCT_JSON = "EXTRA_PRODUCT_JSON"

        /**
         * The product travels as a Gson JSON string under EXTRA_PRODUCT_JSON, which setInfoProduct
         * reads back, so a Product has to survive a Gson round trip.
         */
        fun open(activity: FragmentActivity, product: Product) {
            val intent = Intent(activity, ProductNutritionalInfoActivity::class.java)
            intent.putExtra(EXTRA_PRODUCT_JSON, Gson().toJson(product))
            activity.startActivity(intent)
        }
    }
}
