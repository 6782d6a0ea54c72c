/*
 * Restaurant search screen. It sends the typed query, with coordinates from its launch intent, to
 * the injected presenter, and shows results, an empty state, loading and errors through its
 * RestaurantsSearchView methods. onCreate sets the layout and registers the activity as the
 * presenter's view. initUi then builds the toolbar, the list adapter and the search-key listener,
 * and it must run before showData, which uses the lateinit adapter. The welcome panel and the
 * result list are alternatives: one is visible and the other gone. onDestroy detaches the view
 * from the presenter.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.searcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.presentation.modules.main.restaurants.search.RestaurantsSearchPresenter
import com.torravio.mcdonalds.presentation.modules.main.restaurants.search.RestaurantsSearchView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.RestaurantsDetailActivity
import com.torravio.mcdonaldsbr.modules.main.restaurants.list.RestaurantRowListAdapter
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject


@AndroidEntryPoint
class RestaurantsSearchActivity : Hilt_RestaurantsSearchActivity(), RestaurantsSearchView {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var presenter: RestaurantsSearchPresenter

    private lateinit var adapter: RestaurantRowListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_restaurants_search)
        presenter.view = this
    }

    /**
     * With a blank query the presenter is not called, but the keyboard still hides and the panels
     * reset, so an empty submit brings back the welcome prompt.
     */
    private fun performSearch() {
        if (textSearch.text.isNotEmpty()) {
            // An absent extra reads back as 0.0, so the search then runs with coordinates 0,0.
            val latitude = intent.getDoubleExtra(EXTRA_LATITUDE, 0.0)
            val longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0)
            presenter.search(textSearch.text.toString(), latitude, longitude)
        }

        hideKeyboard()
        setupViews()
    }

    override fun showLoading(visible: Boolean) {
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the list for a non-empty query, or otherwise the welcome panel with the default prompt
     * text. That prompt text replaces any earlier "no results" text.
     */
    private fun setupViews() {
        if (textSearch.text.isNotEmpty()) {
            wrapperWelcome.visibility = View.GONE
            wrapperList.visibility = View.VISIBLE
        } else {
            wrapperWelcome.visibility = View.VISIBLE
            wrapperList.visibility = View.GONE
            textPerformSearch.text = getString(R.string.restaurant_search_label_android)
        }
    }

    /**
     * Reuses the welcome panel and puts the no-results message in place of the prompt.
     */
    override fun showEmptyView() {
        wrapperWelcome.visibility = View.VISIBLE
        wrapperList.visibility = View.GONE
        textPerformSearch.text = getString(R.string.no_results)
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(textSearch.windowToken, 0)
    }

    override fun initUi() {
        initToolbar()
        initList()
        setListeners()
        sendEvent()
    }

    private fun initToolbar() {
        mcToolbar.setTitleToolbar(getString(R.string.menu_section_restaurants))
            .setLogo(R.drawable.toolbar_space_between_logo_title)
            .setNavigationIconId(R.drawable.ic_arrow_back_white)
        setSupportActionBar(mcToolbar.getToolbar())
    }

    private fun setListeners() {
        // Runs for any editor action, whichever one was fired. Returning false leaves the event
        // unconsumed, so the system's default handling also runs.
        textSearch.setOnEditorActionListener { _, _, _ ->
            performSearch()
            false
        }
    }

    private fun sendEvent() {
        analyticsManager.setScreenEvent(TagAnalytics.NAV_RESTAURANTS_SEARCH)
    }

    private fun initList() {
        wrapperList.layoutManager = LinearLayoutManager(this)
        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        wrapperList.setHasFixedSize(true)

        // A tapped row opens the detail screen for that restaurant.
        adapter = RestaurantRowListAdapter { showRestaurant(it) }
        wrapperList.adapter = adapter
    }

    private fun showRestaurant(restaurant: Restaurant) {
        RestaurantsDetailActivity.open(this, restaurant)
    }

    override fun showError(failure: Failure) {
        // Only a lost connection gets its own message; every other Failure shows the generic
        // error.
        if (failure is Failure.NoInternetConnection) {
            showErrorMessage(getString(R.string.error_no_internet))
        } else {
            showErrorMessage(getString(R.string.mcentrega_generic_error))
        }
    }

    private fun showErrorMessage(error: String) {
        // No Snackbar is shown once the activity is finishing.
        if (!isFinishing) {
            Snackbar.make(wrapperList, error, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showData(data: List<Restaurant>) {
        wrapperWelcome.visibility = View.GONE
        wrapperList.visibility = View.VISIBLE

        // setRestaurantList only swaps the list, so notifyDataSetChanged is needed to redraw the
        // rows.
        adapter.apply {
            setRestaurantList(data)
            notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The back arrow that initToolbar sets as the navigation icon arrives as
            // android.R.id.home.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetachView()
    }

    companion object {
        private const val EXTRA_LATITUDE: String = "EXTRA_LATITUDE"
        private const val EXTRA_LONGITUDE: String = "EXTRA_LONGITUDE"

        /**
         * Nullable coordinates are stored as given; performSearch later reads them with a 0.0
         * default.
         */
        fun open(context: Context, latitude: Double?, longitude: Double?) {
            val intent = Intent(context, RestaurantsSearchActivity::class.java)
            intent.putExtra(EXTRA_LATITUDE, latitude)
            intent.putExtra(EXTRA_LONGITUDE, longitude)
            context.startActivity(intent)
        }
    }
}

/**
 * Each access runs findViewById again, and the !! throws if the id is absent, so these work only
 * after setContentView with this layout.
 */
private val android.app.Activity.textSearch: android.widget.EditText get() = findViewById(R.id.textSearch)!!
private val android.app.Activity.wrapperList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.wrapperList)!!
private val android.app.Activity.wrapperWelcome: android.view.View get() = findViewById(R.id.wrapperWelcome)!!
private val android.app.Activity.textPerformSearch: android.widget.TextView get() = findViewById(R.id.textPerformSearch)!!
private val android.app.Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)!!
private val android.app.Activity.mcToolbar: com.torravio.mcdonalds.ui.toolbars.GGGToolbar get() = findViewById(R.id.mcToolbar)!!
