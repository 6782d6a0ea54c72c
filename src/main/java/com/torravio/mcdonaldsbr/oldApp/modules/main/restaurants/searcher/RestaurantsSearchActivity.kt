/*
 * Activity for searching restaurants: it sends the typed query and the coordinates from its launch
 * intent to an injected presenter, then shows the results in a list. onCreate binds the activity
 * to the presenter, which talks back through the view interface with initUi, showLoading,
 * showData, showEmptyView and showError. An editor action on the search field runs performSearch,
 * and tapping a row opens the detail screen. The welcome panel and the list are toggled so that
 * one is shown while the other is hidden, and onDestroy detaches the presenter.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.searcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.presentation.modules.main.restaurants.search.RestaurantsSearchPresenter
import com.torravio.mcdonalds.presentation.modules.main.restaurants.search.RestaurantsSearchView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.RestaurantsDetailActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.list.RestaurantRowListAdapter
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject


@AndroidEntryPoint
class RestaurantsSearchActivity : Hilt_RestaurantsSearchActivity(), RestaurantsSearchView {

  @Inject lateinit var presenter: RestaurantsSearchPresenter
  @Inject lateinit var analyticsManager: AnalyticsManager

  private lateinit var adapter: RestaurantRowListAdapter

  companion object {
    private const val EXTRA_LATITUDE = "EXTRA_LATITUDE"
    private const val EXTRA_LONGITUDE = "EXTRA_LONGITUDE"

    /**
     * The coordinates are stored as nullable Doubles and read back with getDoubleExtra and a
     * default of 0.0, so a null coordinate reaches the presenter as 0.0.
     */
    fun open(context: Context, latitude: Double?, longitude: Double?) {
      val intent = Intent(context, RestaurantsSearchActivity::class.java)
      intent.putExtra(EXTRA_LATITUDE, latitude)
      intent.putExtra(EXTRA_LONGITUDE, longitude)
      context.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.fragment_restaurants_search_old_app)
    // The view is assigned here, before any presenter callback can reach this activity; onDestroy
    // undoes it.
    presenter.view = this
  }

  /**
   * An empty query never reaches the presenter, but the keyboard is still hidden and setupViews
   * brings back the welcome prompt. A non-empty query shows the list panel right away, before any
   * results arrive.
   */
  private fun performSearch() {
    if (textSearch.text.isNotEmpty()) {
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

  private fun setupViews() {
    if (textSearch.text.isNotEmpty()) {
      wrapperWelcome.visibility = View.GONE
      wrapperList.visibility = View.VISIBLE
    } else {
      wrapperWelcome.visibility = View.VISIBLE
      wrapperList.visibility = View.GONE
      // The prompt text is restored here because showEmptyView may have replaced it with the
      // no-results message.
      textPerformSearch.text = getString(R.string.restaurant_search_label_android)
    }
  }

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
    searchToolbar
      .setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center)
      .setTitleToolbar("")
      .setNavigationIconId(R.drawable.ic_arrow_back_ios_black)
      .setToolbarBackground(ContextCompat.getColor(this, R.color.white))

    setSupportActionBar(searchToolbar.getToolbar())
  }

  private fun setListeners() {
    // The action id and key event are ignored, so any editor action starts a search; returning
    // false lets the default editor handling run as well.
    textSearch.setOnEditorActionListener { _, _, _ ->
      performSearch()
      false
    }
  }

  private fun sendEvent() {
    analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_RESTAURANTS_SEARCH)
  }

  private fun initList() {
    wrapperList.layoutManager = LinearLayoutManager(this)
    wrapperList.setHasFixedSize(true)
    // Each row click is sent to showRestaurant, which opens the detail screen for that restaurant.
    adapter = RestaurantRowListAdapter { restaurant ->
      showRestaurant(restaurant)
    }
    wrapperList.adapter = adapter
  }

  private fun showRestaurant(restaurant: Restaurant) {
    RestaurantsDetailActivity.open(this, restaurant)
  }

  override fun showError(failure: Failure) {
    // Only NoInternetConnection gets its own message; every other failure shows the same generic
    // text.
    if (failure is Failure.NoInternetConnection) {
      val errorMessage = getString(R.string.error_no_internet)
      showErrorMessage(errorMessage)
    } else {
      val errorMessage = getString(R.string.mcentrega_generic_error)
      showErrorMessage(errorMessage)
    }
  }

  private fun showErrorMessage(error: String) {
    // No snackbar is shown while the activity is finishing; the list view is the snackbar's
    // anchor.
    if (!isFinishing) {
      Snackbar.make(wrapperList, error, Snackbar.LENGTH_LONG).show()
    }
  }

  override fun showData(data: List<Restaurant>) {
    wrapperWelcome.visibility = View.GONE
    wrapperList.visibility = View.VISIBLE
    // The whole list is replaced and redrawn with notifyDataSetChanged, not updated item by item.
    adapter.setRestaurantList(data)
    adapter.notifyDataSetChanged()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // android.R.id.home is the navigation arrow set up in initToolbar, and it closes the screen.
    return if (item.itemId == android.R.id.home) {
      finish()
      true
    } else super.onOptionsItemSelected(item)
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.onDetachView()
  }
}

/**
 * These getters call findViewById on every access and cache nothing; the !! throws if the id is
 * missing from the current layout, so they work only after setContentView.
 */
private val android.app.Activity.textSearch: android.widget.EditText get() = findViewById(R.id.textSearch)!!
private val android.app.Activity.wrapperList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.wrapperList)!!
private val android.app.Activity.wrapperWelcome: android.view.View get() = findViewById(R.id.wrapperWelcome)!!
private val android.app.Activity.textPerformSearch: android.widget.TextView get() = findViewById(R.id.textPerformSearch)!!
private val android.app.Activity.progressBar: android.widget.ProgressBar get() = findViewById(R.id.progressBar)!!
private val android.app.Activity.searchToolbar: com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon get() = findViewById(R.id.searchToolbar)!!
