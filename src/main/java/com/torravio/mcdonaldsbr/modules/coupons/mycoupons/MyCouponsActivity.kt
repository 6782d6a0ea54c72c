/*
 * Shows the user's generated coupons in a list with an active and an expired tab, pull-to-refresh
 * and swipe-to-delete, acting as the MyCouponsView for MyCouponsPresenter. onCreate attaches the
 * activity to the presenter, and the presenter then drives the screen through the view callbacks:
 * list setup, coupon lists via setGenerateCoupons, loading state and the error methods. Tab choice
 * lives in presenter.isFirstTabSelected and picks which delete call runs. The SwipeController's
 * swipeBack and buttonShowedState are shared by the swipe callback, scroll listener, refresh and
 * item taps, each of which resets them to hidden.
 */
package com.torravio.mcdonaldsbr.modules.coupons.mycoupons

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager
import com.torravio.mcdonalds.core.device.permissions.requestLocationPermission
import com.torravio.mcdonalds.core.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.ConnectionUtils
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailGeneratedCouponFrom
import com.torravio.mcdonalds.presentation.modules.coupons.mycoupons.MyCouponsPresenter
import com.torravio.mcdonalds.presentation.modules.coupons.mycoupons.MyCouponsView
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsLocationType
import com.torravio.mcdonalds.ui.dialogs.showAlertTwoOptionDialog
import com.torravio.mcdonalds.ui.recyclerviews.touch.SwipeControllerActionsCore
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.coupons.detailcoupon.DetailCouponActivity
import com.torravio.mcdonaldsbr.modules.coupons.views.showAlertDisabledGps
import com.torravio.mcdonaldsbr.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.plugin.enums.ButtonsState
import com.torravio.mcdonaldsbr.ui.recyclerviews.SwipeController
import com.torravio.mcdonaldsbr.utils.extension.visible
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyCouponsActivity :
    Hilt_MyCouponsActivity(),
    MyCouponsView,
    EasyViewHolder.OnItemClickListener {

    /**
     * Stays null until initRecyclerView runs; setGenerateCoupons treats a null manager as a failed
     * load and shows an error instead of a list.
     */
    private var easyRecyclerViewManager: EasyRecyclerViewManager? = null

    @Inject
    lateinit var preferences: Preferences

    /**
     * Set to true only by goToMainActivity; broadCastIntent only resets it.
     */
    private var isBackPressed: Boolean = false

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var presenter: MyCouponsPresenter

    @Inject
    lateinit var connectionUtils: ConnectionUtils

    /**
     * Built once; the null check in initRecyclerView keeps a repeat call from attaching a second
     * touch helper, decoration and scroll listener to the same list.
     */
    private var swipeController: SwipeController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_coupons_layout)
        // Set before anything else so every presenter callback reaches this activity; onDestroy
        // detaches it again.
        presenter.view = this
    }

    /**
     * Toolbar setup marks the first tab selected before the switch selects its first segment, so
     * both agree before the first load is requested.
     */
    override fun initUi() {
        initToolbar()
        initSwitch()
        initSwipeToRefresh()
        presenter.loadCouponsFirstTime()
    }

    private fun initSwipeToRefresh() {
        swipeContainer.apply {
            setColorSchemeColors(ContextCompat.getColor(context!!, R.color.red))
            setOnRefreshListener {
                // Closes any revealed delete button and drops the held view holder so nothing
                // stale is drawn over the reloaded rows.
                swipeController?.apply {
                    swipeBack = false
                    buttonShowedState = ButtonsState.GONE
                    currentItemViewHolder = null
                }
                // Forces a fresh load flagged as a swipe refresh, unlike the retry and loadCoupons
                // paths.
                presenter.checkUserIdentifiedAndLoadCoupons(
                    forceUpdate = true,
                    isFromOnResumeCheck = false,
                    isSwipeToRefresh = true
                )
            }
        }
    }

    override fun initRecyclerView() {
        // The adapter builds a CouponGeneratedHolder for each CouponGenerated item through the
        // factory, which receives this activity.
        val generatedCouponsAdapter = EasyRecyclerAdapter(
            CouponGeneratedFactory(this)
        ).apply {
            bind(CouponGenerated::class.java, CouponGeneratedHolder::class.java)
        }

        // The empty text starts as the active-tab message; setGenerateCoupons swaps it per tab.
        easyRecyclerViewManager = EasyRecyclerViewManager.Builder(
            recyclerView,
            generatedCouponsAdapter
        ).layoutManager(LinearLayoutManager(this))
            .clickListener(this)
            .divider(android.R.color.transparent)
            .emptyLoadingListTextView(emptyText)
            .emptyListText(R.string.coupons_user_label_empty_list_active)
            .emptyListTextColor(R.color.black)
            .recyclerViewHasFixedSize(true).build()

        if (swipeController == null) {
            initSwipeRecyclerView()
        }
    }

    private fun initSwipeRecyclerView() {
        swipeController = SwipeController(object : SwipeControllerActionsCore {
            // A negative position is ignored. Otherwise the presenter deletes from the current
            // tab's data at that index and the adapter removes the same index, keeping list and
            // data positions aligned.
            override fun onRightClicked(position: Int) {
                if (position < 0) return
                if (presenter.isFirstTabSelected) {
                    presenter.deleteActiveCoupon(position)
                } else {
                    presenter.deleteExpiredCoupon(position)
                }
                (recyclerView.adapter as EasyRecyclerAdapter).remove(position)
                swipeController?.apply {
                    swipeBack = false
                    buttonShowedState = ButtonsState.GONE
                }
            }
        }).apply {
            ItemTouchHelper(this).attachToRecyclerView(recyclerView)
            // Forwards every list redraw to the controller so it can paint on the list canvas.
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    this@apply.onDraw(c)
                }
            })
            // Hide the swipe button as soon as the user starts scrolling the list
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        swipeBack = false
                        buttonShowedState = ButtonsState.GONE
                    }
                }
            })
            // The controller starts with no button shown and no swipe-back pending.
            swipeBack = false
            buttonShowedState = ButtonsState.GONE
        }
    }

    override fun showLoading(visible: Boolean) {
        // The only method here that turns the refresh spinner on.
        swipeContainer.isRefreshing = visible
    }

    override fun showLoadingSwipeRefresh(visible: Boolean) {
        // Whatever visible is, this only stops the refresh spinner.
        swipeContainer.isRefreshing = false
    }

    override fun showEmptyView(visible: Boolean) {
        // The empty view and the switch plus list are shown as opposites, so an empty state also
        // hides the tab switch.
        emptyView.visible(visible)
        switchRedView.visible(!visible)
        recyclerView.visible(!visible)
    }

    override fun showError() {
        Snackbar.make(recyclerView, R.string.error_unexpected, Snackbar.LENGTH_SHORT).show()
    }

    override fun goToNewLogin() {
        LoginMainActivity.open(this, fromCoupons = true, intent = intent)
        finish()
    }

    override fun goToMainActivity() {
        isBackPressed = true
        finish()
    }

    override fun setGenerateCoupons(coupons: List<CouponGenerated>, areActiveCoupons: Boolean) {
        // Example: areActiveCoupons true picks the active empty message, false the expired one;
        // with no manager, no connection shows the no-internet message and a connection shows the
        // generic one.
        easyRecyclerViewManager?.let { recyclerViewManager ->
            if (areActiveCoupons) {
                recyclerViewManager.setEmptyViewText(getString(R.string.coupons_user_label_empty_list_active))
            } else {
                recyclerViewManager.setEmptyViewText(getString(R.string.coupons_user_label_empty_list_expired))
            }
            recyclerViewManager.addAll(coupons)
        } ?: if (!connectionUtils.hasInternetConnection()) {
            showNoConnectionError()
        } else {
            showGenericError()
        }
    }

    override fun navigateToDetailView(couponId: String, couponCode: String) {
        // Opens the detail with isActiveCoupon fixed to true.
        DetailCouponActivity.open(
            activity = this,
            couponId = couponId,
            couponCode = couponCode,
            from = DetailGeneratedCouponFrom.COUPON_DETAIL_VIEW,
            isActiveCoupon = true
        )
    }

    private fun initToolbar() {
        mcToolbar.setTitleToolbar(getString(R.string.coupons_detail_title))
            .setNavigationIconId(R.drawable.ic_arrow_back_white)
            .setLogo(R.drawable.toolbar_space_between_logo_title)
        setSupportActionBar(mcToolbar.toolbar)
        presenter.isFirstTabSelected = true
    }

    private fun initSwitch() {
        switchRedView?.apply {
            setTextComponent(R.string.coupons_user_segment_active, R.string.coupons_user_segment_expired)
            selectItem(true)
            // The listener's boolean becomes the first-tab flag before the presenter switches the
            // shown coupons.
            setOnChangeListener {
                presenter.isFirstTabSelected = it
                presenter.changeTabCoupons()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        return if (itemId == android.R.id.home) {
            goToMainActivity()
            true
        } else false
    }

    override fun onItemClick(position: Int, view: View) {
        // A tap opens the coupon only when swipeBack is false. With a swipe pending the tap just
        // closes the button and redraws that row. With no controller the comparison is false, so
        // only the row is redrawn.
        if (swipeController?.swipeBack == false) {
            presenter.onCouponClicked(position)
        } else {
            swipeController?.apply {
                swipeBack = false
                buttonShowedState = ButtonsState.GONE
                currentItemViewHolder = null
            }
            recyclerView.adapter?.notifyItemChanged(position)
        }
    }

    override fun onBackPressed() {
        goToMainActivity()
    }

    override fun broadCastIntent() {
        // Only clears the flag set by goToMainActivity.
        if (isBackPressed) {
            isBackPressed = false
        }
    }

    override fun removeExpiringCouponJob(couponCode: Int) {
        // Work is tagged with the coupon code as a decimal string, so code 1234 cancels every job
        // tagged "1234".
        WorkManager.getInstance(this).cancelAllWorkByTag(couponCode.toString())
    }

    override fun showErrorSession() {
        // Login stores the deep link value and opens the login screen, which also finishes this
        // activity; cancel opens MainActivity without finishing this one.
        showAlertTwoOptionDialog(
            this,
            title = getString(R.string.app_name),
            message = getString(R.string.error_session_expired),
            firstButton = getString(R.string.alert_dialog_button_login),
            secondButton = getString(R.string.alert_dialog_button_cancel),
            firstListener = {
                preferences.deepLinkAnonymousUser = "myoffers"
                goToNewLogin()
            },
            secondListener = { MainActivity.open(this) })
    }

    override fun showNoConnectionError() {
        showError(R.string.error_no_internet)
    }

    override fun showTimeoutError() {
        showError(R.string.error_timeout)
    }

    override fun showTooManyRequestsTimeoutError(code: Int) {
        // The code is not used; the generic timeout message is shown
        showError(R.string.error_timeout)
    }

    override fun showAlertDisabledGps(type: CouponsLocationType) {
        // The permission reference resolves to the private member below, which continues to the
        // presenter's GPS check after the request.
        showAlertDisabledGps(this, type, ::requestLocationPermission, ::openGpsSettings)
    }

    override fun showGenericError() {
        showError(R.string.error_unexpected)
    }

    private fun showError(errorMessage: Int) {
        // True when the adapter reports 0 items or when the list or adapter is missing. Example: 3
        // items give false, so the list stays and the snackbar shows the message; 0 items show the
        // message in the empty view and a snackbar with blank text plus retry.
        val isEmptyList = recyclerView?.adapter?.itemCount?.equals(0) != false
        showEmptyView(isEmptyList)
        emptyViewText.setText(errorMessage)
        showRetrySnackbar(if (isEmptyList) "" else getString(errorMessage))
    }

    private fun showRetrySnackbar(errorMessage: String) {
        // Retry forces a fresh load that is not marked as a swipe refresh.
        Snackbar.make(llayout_my_coupons, errorMessage, Snackbar.LENGTH_LONG)
            .setAction(R.string.action_retry) {
                presenter.checkUserIdentifiedAndLoadCoupons(
                    forceUpdate = true,
                    isSwipeToRefresh = false
                )
            }
            .setActionTextColor(ContextCompat.getColor(this@MyCouponsActivity, R.color.white)).show()
    }

    override fun openGpsSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun requestLocationPermission() {
        // The lambda runs the presenter's GPS check when the helper calls back.
        requestLocationPermission(this) {
            continueInitUI()
        }
    }

    private fun continueInitUI() {
        presenter.checkGpsIsEnabledAndGoDeviceSettings()
    }

    override fun loadCoupons(forceUpdate: Boolean) {
        // Passes the presenter's forceUpdate choice through and never marks the load as a swipe
        // refresh.
        presenter.checkUserIdentifiedAndLoadCoupons(forceUpdate, isSwipeToRefresh = false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches after the framework teardown so the presenter stops calling back into a
        // destroyed view.
        presenter.onDetachView()
    }

    companion object {
        fun open(context: Context?) {
            // A null context starts nothing; the NEW_TASK flag lets a non-activity context start
            // the screen.
            context?.let {
                val intent = Intent(context, MyCouponsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }
}

/**
 * Looks the view up on every access and throws if the current layout has no switchRedView.
 */
private val android.app.Activity.switchRedView: android.view.View get() = findViewById(R.id.switchRedView)!!
