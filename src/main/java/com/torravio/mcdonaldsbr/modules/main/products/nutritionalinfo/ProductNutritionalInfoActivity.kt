/*
 * Shows a product's nutritional facts as a list, using a product passed as Gson JSON in the
 * launching intent. open() serializes the product into the intent, and onCreate finds the views,
 * sets up the toolbar, decodes the product and fills the RecyclerView with a header, five nutrient
 * rows and a footer. The header can open a dialog listing the product and its named siblings, and
 * picking one rebuilds the list for that product. The extra-info button and the footer link depend
 * on whether the product has a PDF URL, which openUrl hands to another app.
 */
package com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager
import com.torravio.mcdonalds.core.domain.entities.products.Product
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.presentation.modules.main.products.nutritionalinfo.ProductNutritionalInfoView
import com.torravio.mcdonalds.ui.toolbars.GGGToolbar
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.dto.FooterNutritionalInfo
import com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.dto.HeaderNutritionalInfo
import com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.viewholders.FooterNutritionalInfoHolder
import com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.viewholders.HeaderNutritionalInfoHolder
import com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.viewholders.NutritionalInfoHolder
import com.torravio.mcdonaldsbr.oldApp.plugin.dialog.DialogListSelection
import com.torravio.mcdonaldsbr.plugin.entities.NutritionalInfoDto
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductNutritionalInfoActivity : AppCompatActivity(), ProductNutritionalInfoView {

    /**
     * Hilt fills this during super.onCreate, so it is ready when the screen event is logged at the
     * end of onCreate.
     */
    @Inject lateinit var analyticsManager: AnalyticsManager
    private var mcToolbar: GGGToolbar? = null
    private var nutritionalListRecyclerView: RecyclerView? = null
    private var btnInfoExtra: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_product_nutritional_info)
        // findViews must run before initToolbar and setInfoProduct, because both read the view
        // fields it sets.
        findViews()
        initToolbar()
        setInfoProduct()
        analyticsManager.setScreenEvent(TagAnalytics.NAV_PRODUCT_NUTRITIONAL_DETAIL)
    }

    override fun initUi() {
        //Nothing is necessary
    }

    private fun findViews() {
        // The toolbar id comes from the com.norvevex.mcdonalds R class, not this module's R, because
        // the toolbar layout is declared there.
        mcToolbar = findViewById(com.norvevex.mcdonalds.R.id.mcToolbar)
        nutritionalListRecyclerView = findViewById(R.id.nutritionalListRecyclerView)
        btnInfoExtra = findViewById(R.id.btnInfoExtra)
    }

    private fun initToolbar() {
        mcToolbar?.let {
            it.setTitleToolbar(getString(R.string.menu_section_products))
                .setLogo(R.drawable.toolbar_space_between_logo_title)
                .setNavigationIconId(R.drawable.ic_arrow_back_white)
            // Making the custom toolbar the support action bar sends its back arrow to
            // onOptionsItemSelected as android.R.id.home.
            setSupportActionBar(it.getToolbar())
        }
    }

    private fun setInfoProduct() {
        // The JSON is what open() wrote with Gson, so it decodes back into a Product with the same
        // fields.
        val json = intent.getStringExtra(EXTRA_PRODUCT_JSON).toString()
        if (json.isNotEmpty()) {
            val product = Gson().fromJson(json, Product::class.java)
            setInfoInRecyclerView(product)
        }
    }

    /**
     * Each call builds a new adapter and manager for the same RecyclerView. Picking a sibling in
     * the dialog calls this again with that sibling.
     */
    private fun setInfoInRecyclerView(product: Product) {
        val context = this
        val adapter = EasyRecyclerAdapter(context)
        // The adapter picks each row's view holder from the item's class, so the header, the
        // nutrient DTOs and the footer each get their own layout.
        adapter.bind(
            HeaderNutritionalInfo::class.java,
            HeaderNutritionalInfoHolder::class.java
        )
        adapter.bind(NutritionalInfoDto::class.java, NutritionalInfoHolder::class.java)
        adapter.bind(FooterNutritionalInfo::class.java, FooterNutritionalInfoHolder::class.java)

        val manager = EasyRecyclerViewManager.Builder(nutritionalListRecyclerView, adapter)
            .layoutManager(LinearLayoutManager(context))
            .divider(R.drawable.horizontal_separator)
            .build()

        // TextUtils.isEmpty is true for both null and "", so a missing or blank PDF URL hides the
        // button.
        if (TextUtils.isEmpty(product.urlPdf)) {
            btnInfoExtra?.visibility = View.GONE
        } else {
            btnInfoExtra?.visibility = View.VISIBLE
        }

        val list = ArrayList<Any>()

        //HEADER
        val header = HeaderNutritionalInfo()
        header.setNameProduct(product.name)
        // The selector is shown only when the product has at least one sibling.
        header.setSelectionProductVisibility(!product.siblings.isNullOrEmpty())
        header.setOnClickProducSelectionListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val selection = DialogListSelection(this@ProductNutritionalInfoActivity)
                // This local list and the lambda parameter named product shadow the outer list and
                // product. If the product's own name is null, no entries are added at all.
                val list = ArrayList<String>()
                product.name?.let {
                    list.add(it)
                    product.siblings?.forEach { product ->
                        product.name?.let {
                            list.add(it)
                        }
                    }
                }

                selection.setOnItemClickListener(object : DialogListSelection.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        // Position 0 is the product itself, the rest are its siblings
                        val index = position - 1
                        when (index) {
                            -1 -> setInfoInRecyclerView(product)
                            else -> {
                                // Siblings with a null name were left out of the dialog, so they
                                // are filtered out here too, keeping positions aligned. For
                                // example, siblings [A, unnamed, B] show as [P, A, B]; position 2
                                // gives index 1, which picks B from the filtered [A, B].
                                val siblingProduct = product.siblings?.filter { it.name != null }?.getOrNull(index)
                                siblingProduct?.let {
                                    setInfoInRecyclerView(it)
                                }
                            }
                        }
                    }
                })

                val dialog = selection.onCreateDialog(list)
                dialog.show()
            }
        })

        // The header goes first, so it is the top row.
        list.add(header)

        // ITEMS
        list.add(
            NutritionalInfoDto(
                R.string.product_name_calories,
                product.calories,
                R.string.product_unit_percentage,
                product.caloriesPercentage
            )
        )
        // Each row pairs a name string resource and amount with a unit string resource and
        // percentage. The rows appear in the order they are added: calories, proteins,
        // carbohydrates, lipids, sodium.
        list.add(
            NutritionalInfoDto(
                R.string.product_name_proteins,
                product.proteins,
                R.string.product_unit_lipids,
                product.proteinsPercentage
            )
        )
        list.add(
            NutritionalInfoDto(
                R.string.product_name_carbohydrates,
                product.carbohydrates,
                R.string.product_unit_lipids,
                product.carbohydratesPercentage
            )
        )
        list.add(
            NutritionalInfoDto(
                R.string.product_name_lipids,
                product.lipids,
                R.string.product_unit_lipids,
                product.lipidsPercentage
            )
        )
        list.add(
            NutritionalInfoDto(
                R.string.product_name_sodium,
                product.sodium,
                R.string.product_unit_sodium,
                product.sodiumPercentage
            )
        )

        val footer = FooterNutritionalInfo()
        // This uses the same URL test as btnInfoExtra, so the footer's link and the button are
        // shown or hidden together.
        footer.setInfoExtraVisibility(!TextUtils.isEmpty(product.urlPdf))
        footer.setOnClickNutritionalTableListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                openUrl(product.urlPdf)
            }
        })

        manager.addAll(list)
        // The footer is added after the list, so it is always the last row.
        manager.add(footer)
    }

    private fun openUrl(url: String?) {
        var intent: Intent? = null
        // An intent is built only for URLs that Utils accepts, so anything else does nothing.
        if (Utils.isWellFormattedUrl(url)) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        if (intent != null) {
            // Any exception from starting the viewer, such as no app able to handle the URL, is
            // swallowed so the screen stays open.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                //NOP
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's back arrow closes this screen.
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
         * The product travels as a JSON string under EXTRA_PRODUCT_JSON, which setInfoProduct
         * reads back.
         */
        fun open(activity: FragmentActivity, product: Product) {
            val intent = Intent(activity, ProductNutritionalInfoActivity::class.java)
            intent.putExtra(EXTRA_PRODUCT_JSON, Gson().toJson(product))
            activity.startActivity(intent)
        }
    }
}
