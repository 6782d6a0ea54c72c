/*
 * A screen where the user chooses between home delivery and pickup, backed by a
 * SelectTypeOrderPresenter taken from Koin. onCreate creates the database, attaches this activity
 * as the presenter's view and sets up the toolbar. The click listeners and the expired-session
 * check run in initUi, a SelectTypeOrderView override, not in onCreate. Home delivery goes
 * straight to LocationActivity, while pickup goes to the presenter. The overridden view methods
 * then lead to a permission dialog, the system permission request, the location settings screen or
 * the restaurant list. Coming back from the settings screen restarts the pickup flow.
 */
package com.torravio.macentrega.plugin.typeorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.torravio.macentrega.R
import com.torravio.macentrega.components.dialog.createMcDeliveryDialog
import com.torravio.macentrega.domain.plugin.LocationActivity
import com.torravio.macentrega.domain.plugin.dialogs.showAlertTwoOptionDialog
import com.torravio.macentrega.domain.plugin.restaurantlist.RestaurantListActivity
import com.torravio.macentrega.presentation.typeorder.SelectTypeOrderPresenter
import com.torravio.macentrega.presentation.typeorder.SelectTypeOrderView
import com.torravio.macentrega.repository.DataBaseFactory
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import com.torravio.mcdonalds.core.device.permissions.requestLocationPermission

import org.koin.android.ext.android.getKoin

class SelectTypeOrderActivity : AppCompatActivity(), SelectTypeOrderView {

    /**
     * Lazy, so the Koin lookup happens on first use, which is in onCreate when the view is
     * attached.
     */
    private val presenter by lazy {
        getKoin().get<SelectTypeOrderPresenter>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_type_order_layout)
        DataBaseFactory.getInstance().createDatabase(applicationContext)
        // Links the presenter to this activity so that its SelectTypeOrderView calls reach the
        // overrides below.
        presenter.view = this
        setToolbar()
    }

    override fun initUi() {
        setListeners()

        checkIsUnauthorizedUser()
    }

    private fun checkIsUnauthorizedUser() {
        // Defaults to false when the extra is missing, as when the activity is started other than
        // through launch.
        val isUnauthorizedUser = intent.getBooleanExtra(EXTRA_UNAUTHORIZED_USER, false)
        if (isUnauthorizedUser) {
            // The title is empty. Login runs the shared login-needed callback without closing this
            // screen, while cancel finishes the activity.
            showAlertTwoOptionDialog(
                this,
                "",
                getString(R.string.error_session_expired),
                getString(R.string.alert_dialog_button_login),
                getString(R.string.alert_dialog_button_cancel),
                {
                    McEntregaCallbackUtils.getInstance().onLoginNeededCallback()
                },
                {
                   finish()
                })
        }
    }

    private fun setToolbar() {
        mcToolbar.setTitleToolbar("")
        mcToolbar.setNavigationIconId(R.drawable.arrow)
        setSupportActionBar(mcToolbar.getToolbar())
    }

    /**
     * Only the toolbar's home item is handled, by closing the screen; every other item returns
     * false instead of calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> false

        }

    private fun setListeners() {
        sentAtHomeButton.setOnClickListener { navigateToLocationActivity() }

        pickUpButton.setOnClickListener { presenter.onPickUpButtonClicked() }
    }

    private fun navigateToLocationActivity() = LocationActivity.launch(this)

    /**
     * Cancel still leads to LocationActivity, the same place as home delivery, and the yellow
     * button asks the presenter to check permissions again. If createMcDeliveryDialog returns
     * null, nothing is shown.
     */
    override fun askUserLocationPermission() {
        createMcDeliveryDialog(
            message = getString(R.string.pickup_ask_user_location_message_dialog),
            topWhiteButtonText = getString(R.string.alert_dialog_button_cancel),
            onTopButtonClickListener = View.OnClickListener { navigateToLocationActivity() },
            bottomYellowButtonText = getString(R.string.pickup_ask_user_location_ok_buttom),
            onBottomButtonClickListener = View.OnClickListener { presenter.checkLocationPermissions() }
        )?.show()
    }

    override fun askForGpsDeviceSettings() {
        // Does not launch settings once the activity is finishing.
        if (!isFinishing) {
            val intent =
                Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // The return from settings arrives in onActivityResult under this request code.
            startActivityForResult(intent, REQUEST_CODE_GPS_COUPONS)
        }
    }

    override fun askForLocationPermission() {
        // A grant re-runs the presenter's permission check; a denial falls back to
        // LocationActivity.
        requestLocationPermission(this, onPermissionGranted = {
            presenter.checkLocationPermissions()
        }, onPermissionDenied = {
            navigateToLocationActivity()
        })
    }

    override fun navigateToRestaurantList() = RestaurantListActivity.launch(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Restarts the pickup flow whatever resultCode or data come back, including a cancel.
            REQUEST_CODE_GPS_COUPONS -> presenter.onPickUpButtonClicked()

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        /**
         * Written by launch and read back in checkIsUnauthorizedUser.
         */
        private const val EXTRA_UNAUTHORIZED_USER = "EXTRA_UNAUTHORIZED_USER"
        const val REQUEST_CODE_GPS_COUPONS = 3495

        /**
         * unauthorizedUser defaults to false, which skips the expired-session dialog.
         */
        fun launch(context: Context, unauthorizedUser: Boolean = false) {
            val intent = Intent(context, SelectTypeOrderActivity::class.java)
            intent.putExtra(EXTRA_UNAUTHORIZED_USER, unauthorizedUser)
            context.startActivity(intent)
        }
    }
}

/**
 * Each property calls findViewById on every access, so it only finds views after setContentView
 * has run.
 */
private val android.app.Activity.sentAtHomeButton: android.view.View get() = findViewById(R.id.sentAtHomeButton)
private val android.app.Activity.pickUpButton: android.view.View get() = findViewById(R.id.pickUpButton)
private val android.app.Activity.mcToolbar: com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon get() = findViewById(R.id.mcToolbar)
