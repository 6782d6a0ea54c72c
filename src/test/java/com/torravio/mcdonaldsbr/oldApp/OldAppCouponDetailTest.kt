package com.torravio.mcdonaldsbr.oldApp

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailGeneratedCouponFrom
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon.DetailCouponActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.coupon.RestaurantSelectionActivity
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The older coupon detail (DetailCouponActivity, as the coupons section opens it for a campaign): a campaign that names
 * restaurants goes to the restaurant selection first (RestaurantSelectionActivity, the back end's restaurants of the
 * campaign's keys, nearest first), and shows the campaign with the chosen restaurant; its server and no-restaurant errors.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OldAppRestaurantsSectionTest.LocationAtOnce::class])
class OldAppCouponDetailTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /** The detail of a campaign, opened by the intent that the coupons section starts, on a device near Paulista. */
    private fun detail(campaignId: String): DetailCouponActivity {
        // Frames run as the clock moves (StartApp.launch): the detail sizes its image again at every layout.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        PreferencesImp(app).apply { sessionCountry = "BR"; isCountrySelected = true; isIdentifiedUser = true }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -23.5630; longitude = -46.6540 })
        DetailCouponActivity.open(app, campaignId, null, DetailGeneratedCouponFrom.COUPONS_SECTION_FRAGMENT, false)
        return Robolectric.buildActivity(DetailCouponActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** The restaurant selection that the detail starts for its result. */
    private fun DetailCouponActivity.selection(): Pair<ShadowActivity.IntentForResult, RestaurantSelectionActivity> {
        var started: ShadowActivity.IntentForResult? = null
        awaitUntil { startedForResult().firstOrNull { it.isSelection() }?.also { started = it } != null }
        return started!! to Robolectric.buildActivity(RestaurantSelectionActivity::class.java, started!!.intent).setup().get()
    }

    private fun DetailCouponActivity.startedForResult() = generateSequence { shadowOf(this).nextStartedActivityForResult }

    private fun ShadowActivity.IntentForResult.isSelection() = intent.component?.className == RestaurantSelectionActivity::class.java.name

    private fun latestDialogShows(text: String) = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts().orEmpty().contains(text)

    /** Chooses the first restaurant of the selection that the detail starts, which returns it to the detail. */
    private fun DetailCouponActivity.chooseTheFirstRestaurant(): List<String> {
        val (started, selection) = selection()
        val list = selection.findViewById<RecyclerView>(R.id.rv_rest_selection)
        awaitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        val names = rows.map { it.findViewById<TextView>(R.id.textName).text.toString() }
        rows[0].findViewById<View>(R.id.row_restaurant).performClick()
        assertTrue(selection.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(selection).resultCode)
        shadowOf(this).receiveResult(started.intent, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)
        return names
    }

    @Test
    fun aCampaignOfSomeRestaurantsShowsOnceOneOfThemIsChosen() {
        val detail = detail("cmp-101")
        assertEquals(listOf("Paulista", "Augusta"), detail.chooseTheFirstRestaurant())
        awaitUntil { detail.findViewById<TextView>(R.id.tv_restaurant_selection_name).text.toString() == "Paulista" }
        assertEquals("McOferta 2 por 1", detail.findViewById<TextView>(R.id.mcTitleCoupon).text.toString())
    }

    /**
     * A customer signed in through the older login taps the QR button once a restaurant is chosen: the back end generates
     * the campaign's coupon for that restaurant, and the user stays signed in.
     */
    @Test
    fun aSignedInCustomersTapGeneratesTheCouponForTheChosenRestaurant() {
        val detail = detail("cmp-101")
        OlderMainSection.signIn("ana@example.com", "Senha123")
        detail.chooseTheFirstRestaurant()
        awaitUntil { detail.findViewById<TextView>(R.id.tv_restaurant_selection_name).text.toString() == "Paulista" }

        detail.findViewById<View>(R.id.couponAction).performClick()
        awaitUntil { detail.presenter.couponGenerated != null }
        assertEquals("PAU", detail.presenter.couponGenerated!!.restaurantKey)
        assertTrue(PreferencesImp(detail).isIdentifiedUser)
    }

    /** A campaign that the back end does not have: the server's error is the detail's alert, and no selection starts. */
    @Test
    fun aCampaignTheServerLacksShowsTheServerError() {
        val detail = detail("cmp-999")
        awaitUntil { latestDialogShows(detail.getString(R.string.coupons_campaigns_server_error)) }
        assertTrue(detail.startedForResult().none { it.isSelection() })
    }

    /** A campaign that the back end does not have: with the server's error shown, the loading indicator is hidden. */
    @Test
    fun aCampaignTheServerLacksHidesTheLoading() {
        val detail = detail("cmp-999")
        awaitUntil { latestDialogShows(detail.getString(R.string.coupons_campaigns_server_error)) }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.mcProgress).visibility)
    }

    /** A campaign whose restaurants the back end does not keep: the selection says that none was found. */
    @Test
    fun aCampaignOfNoKeptRestaurantGetsTheNoRestaurantsAlert() {
        val (_, selection) = detail("cmp-103").selection()
        awaitUntil { latestDialogShows(selection.getString(R.string.error_no_restaurants_found)) }
        assertEquals(0, selection.findViewById<RecyclerView>(R.id.rv_rest_selection).adapter?.itemCount ?: 0)
    }
}
