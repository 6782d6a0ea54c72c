/*
 * Shows the signed-in user's generated coupons in a list with Active and Expired tabs, as the
 * MyCouponsView side of MyCouponsPresenter. onCreate sets the layout and hands itself to the
 * presenter; the other MyCouponsView overrides, such as initUi, initRecyclerView and
 * setGenerateCoupons, are not called inside this class. Swipe-to-delete works through a
 * SwipeController attached with ItemTouchHelper, and its swipeBack, buttonShowedState and
 * currentItemViewHolder are reset on refresh, scroll, tap and delete. Leaving the screen goes
 * through MainActivity.Navigator, carrying the deeplink extras that open() put on the intent.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.mycoupons

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager

import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.ConnectionUtils
import com.torravio.mcdonalds.presentation.modules.coupons.mycoupons.MyCouponsPresenter
import com.torravio.mcdonalds.presentation.modules.coupons.mycoupons.MyCouponsView
import com.torravio.mcdonalds.ui.recyclerviews.touch.SwipeControllerActionsCore
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.showSystemUI
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.torravio.mcdonaldsbr.model.parcelize.GeneratedCouponFrom
import com.torravio.mcdonaldsbr.model.parcelize.toJsonString
import com.torravio.mcdonaldsbr.model.view_state.ButtonsState
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.SwitchRedTab
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.views.SwipeController
import com.torravio.mcdonaldsbr.oldApp.utils.extension.visible
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject


@AndroidEntryPoint
class MyCouponsActivity :
  Hilt_MyCouponsActivity(), MyCouponsView, EasyViewHolder.OnItemClickListener {

  /**
   * Passed to the login screen by goToNewLogin; it is an empty string unless a deeplink extra
   * arrived or the session dialog sets it.
   */
  private var deeplink: String = ""
  /**
   * True only when open() received a non-null deeplink; it makes goToMainActivity open the home
   * destination before finishing.
   */
  private var fromDeeplink: Boolean = false
  /**
   * Set on every exit through back or the toolbar home button; broadCastIntent is the only place
   * that clears it.
   */
  private var isBackPressed = false
  @Inject lateinit var presenter: MyCouponsPresenter
  @Inject lateinit var connectionUtils: ConnectionUtils
  @Inject lateinit var dialogManager: DialogManager
  @Inject lateinit var analyticsManager: AnalyticsManager
  @Inject lateinit var preferences: Preferences

  /**
   * Stays null until initRecyclerView runs, and setGenerateCoupons treats null as an error instead
   * of showing data.
   */
  private var easyRecyclerViewManager: EasyRecyclerViewManager? = null
  /**
   * Built once, so repeated initRecyclerView calls do not attach a second touch helper, decoration
   * or scroll listener.
   */
  private var swipeController: SwipeController? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_my_coupons_layout)

    setupActivityHeader()
    // The presenter gets its view only after the layout is inflated, so any callback it makes can
    // find the views.
    presenter.view = this
  }

  private fun setupActivityHeader() {
    showSystemUI()
  }

  override fun initUi() {
    initToolbar()
    initSwitch()
    initSwipeToRefresh()
    // The first load passes false for all three flags; pull-to-refresh passes true, false, true
    // and the snackbar retry passes true, false, false.
    presenter.checkUserIdentifiedAndLoadCoupons(false, false, false)
    retrieveExtras()
  }

  private fun retrieveExtras() {
    fromDeeplink = intent.getBooleanExtra(FROM_DEEPLINK, false)
    // A missing extra becomes an empty string, so deeplink is never null.
    deeplink = intent.getStringExtra(DEEPLINK_EXTRA) ?: ""
  }

  private fun initSwipeToRefresh() {
    swipeContainer.setColorSchemeColors(ContextCompat.getColor(swipeContainer.context, R.color.red))
    // Any open swipe button is closed before the list reloads under it.
    swipeContainer.setOnRefreshListener {
      // Closes any revealed delete button so it is not left drawn over rows that change after the
      // reload.
      swipeController?.let {
        it.swipeBack = false
        it.buttonShowedState = ButtonsState.GONE
        it.currentItemViewHolder = null
      }
      presenter.checkUserIdentifiedAndLoadCoupons(true, false, true)
    }
  }

  override fun initRecyclerView() {
    // The factory gets this activity, and bind maps each CouponGenerated item to a
    // CouponGeneratedHolder row.
    val viewBinder = EasyRecyclerAdapter(CouponGeneratedFactory(this))
    viewBinder.bind(CouponGenerated::class.java, CouponGeneratedHolder::class.java)
    easyRecyclerViewManager = EasyRecyclerViewManager.Builder(recyclerView, viewBinder)
      .layoutManager(LinearLayoutManager(this))
      .clickListener(this)
      .divider(android.R.color.transparent)
      .emptyLoadingListTextView(emptyText)
      .emptyListText(R.string.coupons_user_label_empty_list_active)
      .emptyListTextColor(R.color.black)
      .recyclerViewHasFixedSize(true)
      .build()

    // Only the list manager is rebuilt on later calls; the swipe wiring is kept.
    if (swipeController == null) {
      initSwipeRecyclerView()
    }
  }

  private fun initSwipeRecyclerView() {
    val controller = SwipeController(object : SwipeControllerActionsCore {
      override fun onRightClicked(position: Int) {
        // A negative position, such as RecyclerView.NO_POSITION (-1), means no row is bound, so
        // nothing is deleted.
        if (position < 0) return
        // The selected tab decides which presenter list loses the item, and the same adapter index
        // then removes the row from the screen.
        if (presenter.isFirstTabSelected) {
          presenter.deleteActiveCoupon(position)
        } else {
          presenter.deleteExpiredCoupon(position)
        }
        (recyclerView.adapter as EasyRecyclerAdapter).remove(position)
        swipeController?.let {
          it.swipeBack = false
          it.buttonShowedState = ButtonsState.GONE
        }
      }
    })
    swipeController = controller

    val mItemTouchHelper = ItemTouchHelper(controller)
    mItemTouchHelper.attachToRecyclerView(recyclerView)

    // The decoration's onDraw runs on every list redraw, so the controller can paint the revealed
    // button behind the swiped row.
    recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
      override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        controller.onDraw(c, this@MyCouponsActivity)
      }
    })
    // Any scroll hides a revealed button, because the button is drawn for a row position that
    // scrolling moves.
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        controller.swipeBack = false
        controller.buttonShowedState = ButtonsState.GONE
      }
    })
    // swipeController was assigned just above, so this reset always runs and starts with no button
    // shown.
    swipeController?.let {
      it.swipeBack = false
      it.buttonShowedState = ButtonsState.GONE
    }
  }

  override fun showLoading(visible: Boolean) {
    swipeContainer.isRefreshing = visible
  }

  /**
   * The visible argument is ignored and the refresh spinner is always stopped.
   */
  override fun showLoadingSwipeRefresh(visible: Boolean) {
    swipeContainer.isRefreshing = false
  }

  /**
   * The empty view and the tab switch plus list are never shown together.
   */
  override fun showEmptyView(visible: Boolean) {
    emptyView.visible(visible)
    switchRedView.visible(!visible)
    recyclerView.visible(!visible)
  }

  override fun showError() {
    Snackbar.make(recyclerView, R.string.error_unexpected, Snackbar.LENGTH_SHORT).show()
  }

  override fun setGenerateCoupons(coupons: List<CouponGenerated>, areActiveCoupons: Boolean) {
    // With no list to fill, the error shown depends on connectivity: no connection gives the
    // no-internet message, otherwise the unexpected-error message.
    if (easyRecyclerViewManager == null) {
      if (!connectionUtils.hasInternetConnection()) {
        showNoConnectionError()
      } else {
        showGenericError()
      }
      return
    }
    // The tab sets both the analytics screen event and the text shown when the list is empty.
    if (areActiveCoupons) {
      analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUPON_OWNED_ACTIVE)
      easyRecyclerViewManager!!.setEmptyViewText(getString(R.string.coupons_user_label_empty_list_active))
    } else {
      analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUPON_OWNED_EXPIRED)
      easyRecyclerViewManager!!.setEmptyViewText(getString(R.string.coupons_user_label_empty_list_expired))
    }
    easyRecyclerViewManager!!.addAll(coupons)
  }

  override fun navigateToDetailView(couponId: String?, couponCode: String?) {
    // A null couponId is sent as an empty string; couponCode is passed as it is, null included.
    MainActivity.Navigator.open(this, R.id.campaignDetailFragment, toJsonString(CampaignDetailParcel(couponId ?: "", couponCode, GeneratedCouponFrom.COUPON_DETAIL_VIEW)))
  }

  override fun goToNewLogin() {
    MainActivity.Navigator.open(
      context = this,
      R.id.loginRegisterFragment,
      deeplink
    )
    finish()
  }

  override fun goToMainActivity() {
    isBackPressed = true
    // Without a deeplink the screen only finishes; the home destination is opened only for screens
    // started from a deeplink.
    if (fromDeeplink) MainActivity.Navigator.open(this, R.id.homeFragment)
    finish()
  }

  private fun initToolbar() {
    mcToolbar.apply { setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center) }
      .setTitleToolbar("")
      .setNavigationIconId(R.drawable.ic_arrow_back_ios_black)
      .setToolbarBackground(ContextCompat.getColor(this, R.color.white))
    setSupportActionBar(mcToolbar.getToolbar())
    // The presenter's tab flag starts on Active, matching the tab that initSwitch selects.
    presenter.isFirstTabSelected = true
  }

  private fun initSwitch() {
    switchRedView?.let {
      it.setTextComponent(R.string.coupons_user_segment_active, R.string.coupons_user_segment_expired)
      it.selectItem(SwitchRedTab.Active)
      it.setOnSwitch { tab ->
        presenter.isFirstTabSelected = tab == SwitchRedTab.Active
        presenter.changeTabCoupons()
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      android.R.id.home -> {
        goToMainActivity()
        true
      }
      else -> {
        false
      }
    }

  override fun onItemClick(position: Int, view: View) {
    // A tap opens the coupon only when no swipe is pending; otherwise it closes the button and
    // rebinds that row. When swipeController is null every tap takes the second branch.
    if (swipeController != null && !swipeController!!.swipeBack) {
      presenter.onCouponClicked(position)
    } else {
      swipeController?.let {
        it.swipeBack = false
        it.buttonShowedState = ButtonsState.GONE
        it.currentItemViewHolder = null
      }
      recyclerView.adapter?.notifyItemChanged(position)
    }
  }

  /**
   * Back behaves like the toolbar home button.
   */
  override fun onBackPressed() = goToMainActivity()

  override fun broadCastIntent() {
    if (isBackPressed) {
      isBackPressed = false
    }
  }

  override fun removeExpiringCouponJob(couponCode: Int) {
    // Jobs are matched by the coupon code's decimal text, so code 42 cancels all work tagged "42".
    WorkManager.getInstance(this).cancelAllWorkByTag(couponCode.toString())
  }

  override fun showErrorSession() {
    dialogManager.showTwoOptionDialog(getString(R.string.error_session_expired),
      getString(R.string.alert_dialog_button_login),
      getString(R.string.alert_dialog_button_cancel),
      {
        // Choosing login stores the anonymous-user deeplink and sets the one passed to the login
        // screen; cancel opens MainActivity with no destination.
        preferences.deepLinkAnonymousUser = "myoffers"
        deeplink = "/myoffers"
        goToNewLogin()
      },
      {
        MainActivity.Navigator.open(this)
      })
  }

  override fun showNoConnectionError() {
    showError(R.string.error_no_internet)
  }

  override fun showTimeoutError() {
    showError(R.string.error_timeout)
  }

  override fun showTooManyRequestsTimeoutError(code: Int) {
    showError(R.string.error_timeout)
  }

  override fun showGenericError() {
    showError(R.string.error_unexpected)
  }

  override fun loadCoupons(forceUpdate: Boolean) {
    presenter.checkUserIdentifiedAndLoadCoupons(forceUpdate, false, false)
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.onDetachView()
  }

  private fun showError(messageResId: Int) {

    var isEmpty = true
    // isEmpty stays true when no adapter is set; otherwise it is true only for zero items. With 3
    // items it is false, so the list stays visible and the snackbar carries the message.
    if (recyclerView != null && recyclerView?.adapter != null) {
      isEmpty = !(recyclerView != null && recyclerView?.adapter != null && recyclerView?.adapter?.itemCount != 0)
    }
    showEmptyView(isEmpty)
    emptyViewText.setText(messageResId)

    // With an empty list the message is already shown in the empty view
    val error = if (!isEmpty) getString(messageResId) else ""
    // With an empty list the snackbar shows no text but still offers the retry action.
    showRetrySnackbar(error)
  }

  private fun showRetrySnackbar(error: String) {
    val snackbar = Snackbar.make(llayout_my_coupons, error, Snackbar.LENGTH_LONG)
    snackbar.setAction(R.string.action_retry) {
      // Retry asks for a reload with the first flag set to true.
      presenter.checkUserIdentifiedAndLoadCoupons(true, false, false)
    }
    snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.white))
    snackbar.show()
  }

  companion object {
    const val FROM_DEEPLINK = "From_Deeplink"
    const val DEEPLINK_EXTRA = "Deeplink_Extra"

    /**
     * A null context starts nothing, and FLAG_ACTIVITY_NEW_TASK lets a context that is not an
     * activity start the screen. The deeplink extras are set only for a non-null deeplink, so an
     * empty string still counts as coming from a deeplink.
     */
    fun open(context: Context?, deeplink: String? = null) {
      context?.let {
        val intent = Intent(it, MyCouponsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        deeplink?.let { dL ->
          intent.putExtra(FROM_DEEPLINK, true)
          intent.putExtra(DEEPLINK_EXTRA, dL)
        }
        it.startActivity(intent)
      }
    }
  }
}

/**
 * Each of these properties calls findViewById on every read, and !! throws if the id is not in the
 * activity's current layout.
 */
private val android.app.Activity.switchRedView: com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.views.SwitchRedView get() = findViewById(R.id.switchRedView)!!
private val android.app.Activity.mcToolbar: com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon get() = findViewById(R.id.mcToolbar)!!
private val android.app.Activity.swipeContainer: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.swipeContainer)!!
private val android.app.Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)!!
private val android.app.Activity.emptyText: android.widget.TextView get() = findViewById(R.id.emptyText)!!
private val android.app.Activity.emptyView: View get() = findViewById(R.id.emptyView)!!
private val android.app.Activity.emptyViewText: android.widget.TextView get() = findViewById(R.id.emptyViewText)!!
private val android.app.Activity.llayout_my_coupons: View get() = findViewById(R.id.llayout_my_coupons)!!
