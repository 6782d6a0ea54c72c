/*
 * open packs the coupon's id, image, code, view type, tags, already-generated flag and restaurant
 * into intent extras, and initUi copies them onto the presenter before choosing which load to run.
 * The presenter answers through the DetailGeneratedCouponView methods with the campaign, the code
 * and QR, the restaurant line, the share and Waze buttons, or an error dialog that finishes the
 * screen. A chosen restaurant comes back through onActivityResult, which stores it and reloads the
 * detail.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponFrom
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponPresenter
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.handlers.utils.QRCreator
import com.torravio.mcdonaldsbr.modules.main.restaurants.coupon.RestaurantSelectionActivity
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader
import com.torravio.mcdonaldsbr.utils.extension.visible
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The detail of a generated coupon: its campaign, code and QR, shared by the coupon detail screens.
 * A coupon not generated yet is asked for at the chosen restaurant; one already generated is read
 * by its code.
 */
abstract class DetailMainGeneratedCouponActivity : Hilt_DetailMainGeneratedCouponActivity(),
    DetailGeneratedCouponView {

    /**
     * Holds the coupon's id, code, image, view type, restaurant and generated coupon, which this
     * activity both sets and reads back.
     */
    @Inject lateinit var couponPresenter: DetailGeneratedCouponPresenter
    @Inject lateinit var analyticsEventsWrapper: AnalyticsEventsWrapper
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var imageLoader: ImageLoader

    companion object {
        /**
         * The extras are keyed by the literal strings that initUi reads back; a null context
         * starts nothing.
         */
        fun open(
            activityClass: Class<out DetailMainGeneratedCouponActivity>, context: Context?, couponId: String?,
            image: String?, couponCode: String?, sessionCountry: String?, alwaysOnSecret: String?,
            typeView: DetailGeneratedCouponFrom, tags: List<String>?, alreadyGenerated: Boolean?,
            selectedRestaurant: Restaurant?
        ) {
            context?.startActivity(Intent(context, activityClass).apply {
                putExtra("EXTRA_COUPON_ID", couponId)
                putExtra("EXTRA_IMAGE", image)
                putExtra("EXTRA_COUPON_CODE", couponCode)
                putExtra("EXTRA_TYPE_VIEW", typeView)
                // Copied into an ArrayList, which an intent can carry as a serializable extra.
                putExtra("EXTRA_TAGS", tags?.let { ArrayList(it) })
                // A null flag is stored as false, the same default initUi uses when reading it.
                putExtra("EXTRA_ALREADY_GENERATED", alreadyGenerated ?: false)
                putExtra("EXTRA_SELECTED_RESTAURANT", selectedRestaurant)
            })
        }
    }

    /**
     * Called from initUi before any coupon is loaded.
     */
    abstract fun initCountryFlag()

    /**
     * Does nothing unless a subclass overrides it; called once a code is on screen.
     */
    open fun trackAnalyticsEvent(couponId: String?) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_generated_coupon)
        // Set right after the layout, so the presenter's calls find the views it fills.
        couponPresenter.view = this
    }

    override fun initUi() {
        couponPresenter.couponAopId = intent.getStringExtra("EXTRA_COUPON_ID")
        couponPresenter.couponCode = intent.getStringExtra("EXTRA_COUPON_CODE")
        couponPresenter.image = intent.getStringExtra("EXTRA_IMAGE")
        couponPresenter.typeView = intent.getSerializableExtra("EXTRA_TYPE_VIEW") as DetailGeneratedCouponFrom?
        couponPresenter.selectedRestaurant = intent.getSerializableExtra("EXTRA_SELECTED_RESTAURANT") as Restaurant?
        findViewById<TextView>(R.id.downloadPdfTextView).setOnClickListener { couponPresenter.downloadCouponPdf() }
        findViewById<TextView>(R.id.addPassWalletTextView).setOnClickListener { couponPresenter.addCouponPassWallet() }
        initCountryFlag()
        val code = couponPresenter.couponCode
        // The saved coupon is read only when the flag is set and the code is nonempty; a set flag
        // with a null or empty code still loads the detail.
        if (intent.getBooleanExtra("EXTRA_ALREADY_GENERATED", false) && !code.isNullOrEmpty())
            // A missing id is passed as an empty string.
            couponPresenter.loadCouponSaved(code, couponPresenter.couponAopId.orEmpty())
        else couponPresenter.loadCouponDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        couponPresenter.onDetachView()
    }

    override fun showLoading(visibility: Boolean) = findViewById<View>(R.id.mcProgress).visible(visibility)

    override fun setEmptyView(visibility: Boolean) = findViewById<View>(R.id.emptyView).visible(visibility)

    override fun showCampaignView(couponGenerated: CouponGenerated) {
        // The campaign image is used when nonempty; a null or empty one falls back to the image
        // from the intent.
        val image = couponGenerated.campaign?.image.takeUnless { it.isNullOrEmpty() } ?: couponPresenter.image
        imageLoader.load(image, findViewById(R.id.mcImage), R.drawable.placeholder_mcd2, R.drawable.placeholder_mcd2, null)
        findViewById<TextView>(R.id.mcTitle).text = couponPresenter.getTitle()
        findViewById<TextView>(R.id.mcDescription).text = couponPresenter.getDescription()
        // Formatted as day/month/year in the default locale; with no expiration date the text is
        // null and shows empty.
        findViewById<TextView>(R.id.mcCouponValidity).text = couponGenerated.expirationDate?.let {
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it)
        }
        // The PDF and wallet buttons show only when the coupon has a nonempty PDF or passbook
        // value.
        findViewById<View>(R.id.downloadPdfTextView).visible(couponGenerated.pdf.isNotEmpty())
        findViewById<View>(R.id.addPassWalletTextView).visible(couponGenerated.passbook.isNotEmpty())
        // Share and Waze are set up only when the campaign has a custom deep link, both from that
        // same link.
        couponGenerated.campaign?.actions?.deeplink?.custom?.let {
            couponPresenter.setShare(it)
            couponPresenter.setWazeLauncher(it)
        }
    }

    override fun changeViewWhenCodeIsObtained() {
        // A missing generated coupon gives an empty code.
        val code = couponPresenter.couponGenerated?.code.orEmpty()
        findViewById<View>(R.id.mcCodeLayout).visible(true)
        findViewById<TextView>(R.id.mcTextCoupon).text = code
        // Launched in lifecycleScope, so the work ends with the activity; a null bitmap leaves the
        // QR image as it was.
        lifecycleScope.launch {
            QRCreator.getQR(code)?.let { findViewById<ImageView>(R.id.qrGenerated).setImageBitmap(it) }
        }
        // The analytics hook runs only here, after the code is shown, with the generated coupon's
        // id.
        trackAnalyticsEvent(couponPresenter.couponGenerated?.couponId)
    }

    override fun showRestaurantView(markerName: String, markerAddress: String) {
        // Makes the line visible with the name above the address.
        findViewById<TextView>(R.id.mcRestaurant).apply { visible(true); text = "$markerName\n$markerAddress" }
    }

    override fun hideRestaurantView() = findViewById<View>(R.id.mcRestaurant).visible(false)

    override fun showTooManyRequestsError(retryTime: Int) = showErrorAndFinish(R.string.coupons_campaigns_server_error)

    override fun showCouponExpiredError() = showErrorAndFinish(R.string.coupons_error_expired_coupon)

    override fun showSessionError() = showErrorAndFinish(R.string.error_session_expired)

    override fun showViewMaxRestaurantCouponsReached() =
        showErrorAndFinish(R.string.coupons_restaurant_alert_maximum_reached)

    /**
     * Hides the empty view first, then shows a one-button dialog whose action finishes the
     * activity, so each error routed here ends the screen.
     */
    private fun showErrorAndFinish(message: Int) {
        setEmptyView(false)
        dialogManager.showOneOptionDialog(getString(message)) { finish() }
    }

    /**
     * A plain-text send intent wrapped in a chooser; the share button becomes visible here.
     */
    override fun showShare(shareText: String) = onClickOpen(R.id.shareTextView,
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText), null))

    override fun showWazeLauncher(url: String) = onClickOpen(R.id.wazeTextView, Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * Makes the view visible and starts the given intent on every tap.
     */
    private fun onClickOpen(viewId: Int, intent: Intent) = findViewById<View>(viewId).run {
        visible(true)
        setOnClickListener { startActivity(intent) }
    }

    override fun setImageFlag(flag: String, contentDescription: String) {
        findViewById<ImageView>(R.id.countryFlag).contentDescription = contentDescription
        imageLoader.load(flag, findViewById(R.id.countryFlag), 0, 0, null)
    }

    override fun download(couponDownloadUrl: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(couponDownloadUrl)))

    override fun navigateToRestaurantSelection(restaurantIdListOnline: ArrayList<String>) =
        RestaurantSelectionActivity.Factory.open(this, restaurantIdListOnline)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the restaurant list is handled; a cancel keeps the current
        // restaurant and loads nothing.
        if (requestCode == RestaurantSelectionActivity.RESTAURANT_LIST_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The picked restaurant replaces the one from the intent, and loadCouponDetail then
            // runs for it.
            couponPresenter.selectedRestaurant =
                data?.getSerializableExtra(RestaurantSelectionActivity.RESULT_RESTAURANT_INITIALS) as Restaurant?
            couponPresenter.loadCouponDetail()
        }
    }

    override fun scheduleNotification(timeG: CouponGenerated?) {
        // A null coupon schedules nothing.
        timeG?.let { setMustScheduleNotification(it) }
    }

    override fun goToNewLogin() {
        // Finishing after opening login keeps back navigation from returning to this coupon.
        MainActivity.Navigator.open(this, R.id.loginRegisterFragment)
        finish()
    }
}
