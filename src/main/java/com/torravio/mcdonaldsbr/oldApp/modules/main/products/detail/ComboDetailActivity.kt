/*
 * Shows the combos of one product category as up to four horizontal selection rows, with a running
 * calorie total for the chosen items. The open() helper passes the category fields as intent
 * extras. onCreate attaches this view to the injected presenter. initUi then binds the row views,
 * reads the extras and asks the presenter for that category's combos. The presenter reports back
 * through setData, showConnectionError or showError. Each selection records an item index per row
 * and recomputes the total from the presenter's savedCombos. The error paths swap the content for
 * an empty view and offer a Retry that reloads the same category.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.torravio.mcdonalds.core.domain.entities.products.Combo
import com.torravio.mcdonalds.presentation.modules.main.products.detail.ComboDetailPresenter
import com.torravio.mcdonalds.presentation.modules.main.products.detail.ComboDetailView
import com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.plugin.ui.customs.ProductSelectionHorizontalView
import com.torravio.mcdonaldsbr.oldApp.utils.extension.visible
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ComboDetailActivity : Hilt_ComboDetailActivity(), ComboDetailView {

    @Inject
    lateinit var presenter: ComboDetailPresenter

    /**
     * There are four slots in parallel arrays indexed 0..3, and slot i shows combos[i], so combos
     * after the fourth are never displayed.
     */
    private val containerViewList = arrayOfNulls<View>(4)
    private val productSelectionHorizontalViewList: Array<ProductSelectionHorizontalView?> = arrayOfNulls(4)
    /**
     * Holds the selected item index for each slot, with -1 meaning nothing is chosen there, and is
     * indexed by the slot number the selection listener reports.
     */
    private val currentPosition = arrayOf(-1, -1, -1, -1)
    /**
     * These start empty and are filled only by getCategory, so anything that reads them must run
     * after it.
     */
    private var categoryId: String = ""
    private var categoryName: String = ""
    private var categoryDescription: String = ""
    private var categoryInfoLink: String = ""
    private var categoryInfoDescription: String = ""

    companion object {
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        private const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
        private const val EXTRA_CATEGORY_DESCRIPTION = "EXTRA_CATEGORY_DESCRIPTION"
        private const val EXTRA_CATEGORY_INFO_LINK = "EXTRA_CATEGORY_INFO_LINK"
        private const val EXTRA_CATEGORY_INFO_DESCRIPTION = "EXTRA_CATEGORY_INFO_DESCRIPTION"

        /**
         * A null context makes this do nothing. Missing info fields are stored as "" so
         * setInfoLink's emptiness check hides the link, while null id, name and description are
         * stored as null extras.
         */
        fun open(
            context: Context?,
            identifier: String?,
            name: String?,
            description: String?,
            infoLink: String?,
            infoDescription: String?
        ) {
            context?.apply {
                val intent = Intent(this, ComboDetailActivity::class.java)
                intent.putExtra(EXTRA_CATEGORY_ID, identifier)
                intent.putExtra(EXTRA_CATEGORY_NAME, name)
                intent.putExtra(EXTRA_CATEGORY_DESCRIPTION, description)
                intent.putExtra(EXTRA_CATEGORY_INFO_LINK, infoLink ?: "")
                intent.putExtra(EXTRA_CATEGORY_INFO_DESCRIPTION, infoDescription ?: "")
                startActivity(intent)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_combo_detail_view)
        // Attaching here lets the presenter call back into this activity; onDestroy undoes it.
        presenter.view = this
    }

    /**
     * The order matters: the slots must be bound before any setData, and getCategory must run
     * before loadProducts because loadProducts sends categoryId.
     */
    override fun initUi() {
        initViews()
        initToolbar()
        getCategory()
        loadProducts()
    }

    private fun getCategory() {
        // Calling toString() on a missing extra gives the text "null" rather than an empty string,
        // so only the two info fields, which open() defaulted to "", can be empty here.
        categoryId = intent.getStringExtra(EXTRA_CATEGORY_ID).toString()
        categoryName = intent.getStringExtra(EXTRA_CATEGORY_NAME).toString()
        categoryDescription = intent.getStringExtra(EXTRA_CATEGORY_DESCRIPTION).toString()
        categoryInfoLink = intent.getStringExtra(EXTRA_CATEGORY_INFO_LINK).toString()
        categoryInfoDescription = intent.getStringExtra(EXTRA_CATEGORY_INFO_DESCRIPTION).toString()
    }

    /**
     * Each selection view is paired with its container, and the container is what gets hidden when
     * a slot has no combo.
     */
    private fun initViews() {
        productSelectionHorizontalViewList[0] = findViewById(R.id.productSelection0)
        containerViewList[0] = findViewById<LinearLayout>(R.id.containerView0)
        productSelectionHorizontalViewList[1] = findViewById(R.id.productSelection1)
        containerViewList[1] = findViewById<LinearLayout>(R.id.containerView1)
        productSelectionHorizontalViewList[2] = findViewById(R.id.productSelection2)
        containerViewList[2] = findViewById<LinearLayout>(R.id.containerView2)
        productSelectionHorizontalViewList[3] = findViewById(R.id.productSelection3)
        containerViewList[3] = findViewById<LinearLayout>(R.id.containerView3)
    }

    private fun initToolbar() {
        findViewById<GGGToolbarWithCenterIcon>(R.id.mcToolbar)!!.apply {
            setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center)
                .setTitleToolbar("")
                .setNavigationIconId(R.drawable.ic_arrow_back_ios_black)
                .setBackgroundColor(ContextCompat.getColor(this@ComboDetailActivity, R.color.white))
        }
        setSupportActionBar(findViewById<GGGToolbarWithCenterIcon>(R.id.mcToolbar).getToolbar())
    }

    private fun loadProducts() {
        presenter.loadComboList(categoryId)
    }

    /**
     * All four slots are filled whatever the size of combos, because a slot without a matching
     * combo hides itself in setProductSelectionList.
     */
    override fun setData(combos: List<Combo>) {
        showMainLayout(true)
        findViewById<LinearLayout>(R.id.emptyView)!!.visibility = View.GONE
        setTitleAndDescription()
        setInfoLink()
        setProductSelectionList(0, combos)
        setProductSelectionList(1, combos)
        setProductSelectionList(2, combos)
        setProductSelectionList(3, combos)
        setCaloriesView(combos)
    }

    private fun setTitleAndDescription() {
        findViewById<TextView>(R.id.comboTitle)!!.text = categoryName
        findViewById<TextView>(R.id.comboDescription)!!.text = categoryDescription
    }

    private fun setInfoLink() {
        if (categoryInfoDescription.isNotEmpty() && categoryInfoLink.isNotEmpty()) {
            findViewById<TextView>(R.id.infoLink)?.visible(true)
            findViewById<TextView>(R.id.infoLink)?.text = categoryInfoDescription
            findViewById<TextView>(R.id.infoLink)?.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(categoryInfoLink)))
            }
        } else {
            findViewById<TextView>(R.id.infoLink)?.visible(false)
            findViewById<TextView>(R.id.infoLink)?.setOnClickListener(null)
        }
    }

    /**
     * For example, with two combos, positions 2 and 3 throw at combos[position]. The catch then
     * makes their containers INVISIBLE, so they keep their space but show nothing, even though
     * visible(true) already ran.
     */
    private fun setProductSelectionList(position: Int, combos: List<Combo>) {
        try {
            productSelectionHorizontalViewList[position]?.visible(true)
            productSelectionHorizontalViewList[position]?.setItemList(
                combos[position].items,
                position,
                object : ProductSelectionHorizontalView.OnSelectionItemListener {
                    override fun onItemSelected(productSelected: Int, numItemPosition: Int) {
                        // numItemPosition is the position passed as the second argument to
                        // setItemList, so a pick in slot 1 writes currentPosition[1].
                        currentPosition[numItemPosition] = productSelected
                        calculateCaloriesAndSetText()
                    }
                })
        } catch (e: Exception) {
            containerViewList[position]?.visibility = View.INVISIBLE
        }
    }

    private fun setCaloriesView(combos: List<Combo>) {
        // INVISIBLE rather than GONE keeps the layout height the same when there are no combos.
        val visibility = if (combos.isEmpty()) View.INVISIBLE else View.VISIBLE
        findViewById<LinearLayout>(R.id.caloriesContainer)!!.visibility = visibility
    }

    /**
     * The total is rebuilt from zero on every selection by summing the chosen item's calories in
     * each slot. For example, slot 0 picking an item with "500", slot 1 one with "abc", and the
     * others at -1 gives 500 + 0 = 500.
     */
    private fun calculateCaloriesAndSetText() {
        var numTotalCalories = 0

        for (i in 0..currentPosition.size - 1) {
            // A failed lookup, such as a slot index beyond savedCombos or an item index out of
            // range, is swallowed, so that slot adds nothing to the total.
            try {
                currentPosition[i].apply {
                    if (this != -1) {
                        val nominalValue = presenter.savedCombos[i].items?.get(this)?.calories
                        val numericValue =
                            nominalValue?.let { if (nominalValue.toIntOrNull() != null) nominalValue.toInt() else 0 } ?: 0
                        numTotalCalories += numericValue
                    }
                }
            } catch (e: Exception) {
            }
        }

        findViewById<TextView>(R.id.numTotalCaloriesText)!!.text = numTotalCalories.toString()
    }

    override fun showLoading(visible: Boolean) {
        // Hopping to the UI thread lets the presenter call this from any thread.
        runOnUiThread {
            findViewById<ProgressBar>(R.id.progress).visible(visible)
        }
    }

    private fun showMainLayout(visible: Boolean) {
        findViewById<ScrollView>(R.id.mainLayout).visible(visible)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish();    // close this activity and return to previous activity
            true
        } else {
            super.onOptionsItemSelected(item);
        }
    }

    override fun showConnectionError() {
        // Hides the content, shows the empty view with the message, and also raises a snackbar
        // whose Retry reloads the list.
        showMainLayout(false)
        findViewById<LinearLayout>(R.id.emptyView).visible(true)
        val errorMessage = getString(R.string.error_no_internet)
        showErrorMessage(errorMessage)
        findViewById<TextView>(R.id.emptyViewText)!!.setText(R.string.error_no_internet)
    }

    override fun showError() {
        showMainLayout(false)
        findViewById<LinearLayout>(R.id.emptyView).visible(true)
        val errorMessage = getString(R.string.mcentrega_generic_error)
        showErrorMessage(errorMessage)
        findViewById<TextView>(R.id.emptyViewText)!!.setText(R.string.mcentrega_generic_error)
    }

    private fun showErrorMessage(error: String) {
        // Skips the snackbar while the activity is finishing, so no snackbar is made for a screen
        // that is closing.
        if (!isFinishing) {
            // LENGTH_INDEFINITE keeps the message and its Retry action on screen until it is
            // dismissed or replaced.
            Snackbar.make(findViewById<GGGToolbarWithCenterIcon>(R.id.mcToolbar)!!, error, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.action_retry, onClickRetryAction)
                .setActionTextColor(resources.getColor(R.color.white))
                .show()
        }
    }

    /**
     * Reuses the categoryId read in getCategory, so a retry requests the same category.
     */
    private val onClickRetryAction = View.OnClickListener {
        presenter.loadComboList(categoryId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so the presenter stops holding this activity once it is gone.
        presenter.onDetachView()
    }
}
