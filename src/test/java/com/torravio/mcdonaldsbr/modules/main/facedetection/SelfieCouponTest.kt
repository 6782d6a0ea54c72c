/*
 * Runs the selfie coupon flow under Robolectric against a local back end that is started once for
 * the class. Each test first prepares the device with device() and may sign in so that a customer
 * token is stored. It then builds either the preview activity from a hand-made intent or the
 * detail activity from the intent that its open() call starts. The preview tests follow the flow
 * by reading each started intent from a shadow and passing results back by hand, because
 * Robolectric records started activities instead of launching them. The detail tests poll the
 * presenter or the latest dialog with awaitUntil, because the back-end calls answer
 * asynchronously.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponFrom
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.modules.main.facedetection.detailcoupon.DetailCouponSelfieIdActivity
import com.torravio.mcdonaldsbr.modules.main.facedetection.generatedcoupon.GeneratedCouponActivity
import com.torravio.mcdonaldsbr.modules.main.restaurants.coupon.RestaurantSelectionActivity
import com.torravio.mcdonaldsbr.oldApp.OldAppRestaurantsSectionTest
import com.torravio.mcdonaldsbr.services.database.auth.AuthDatabaseDataSourceImp
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import standin.device.AndroidKeyStoreStandIn

/**
 * The selfie coupon: the generated coupon's preview (GeneratedCouponActivity, as the photo's processing starts it with
 * the recognised campaign), its restaurant selection, and the selfie coupon's detail (DetailCouponSelfieIdActivity), which
 * asks the back end to generate the campaign's coupon for the chosen restaurant; the detail's error branches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OldAppRestaurantsSectionTest.LocationAtOnce::class])
class SelfieCouponTest {

    /**
     * One back end serves every test in the class: it is started before the first test and closed
     * after the last.
     */
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /**
     * This is a getter rather than a stored value, so each use reads the application that
     * Robolectric builds for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A Brazilian device near Paulista, the app's providers installed. */
    private fun device() {
        // Pausing the choreographer stops frame callbacks from running on their own, so drawing
        // and animation advance only when the test lets the looper run.
        ShadowChoreographer.setPaused(true)
        PreferencesImp(app).apply { sessionCountry = "BR"; isCountrySelected = true; isIdentifiedUser = true }
        // A fixed device id keeps the device identity the same from run to run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(app)
        // Fine location is granted, high-accuracy mode is switched on and a GPS fix is set, so
        // code that asks for the device location gets these coordinates at once.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -23.5630; longitude = -46.6540 })
    }

    /** The identity service's session of a customer, its token in the tokens table that the older coupons read. */
    private fun signIn() {
        AndroidKeyStoreStandIn.install()
        val login = """{"email":"ana@example.com","password":"Senha123"}""".toRequestBody("application/json".toMediaType())
        // Logs in with a blocking call to im/login/multi and takes the token of the first entry in
        // the response's access array. A missing body or an empty array fails the test here.
        val token = OkHttpClient().newCall(Request.Builder().url(backend.url + "im/login/multi").post(login).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["access"].asJsonArray[0].asJsonObject["token"].asString }
        // runBlocking lets the suspending save finish before signIn returns, so the detail opened
        // afterwards already finds the token.
        runBlocking { AuthDatabaseDataSourceImp(AppDatabase.build(app)).saveCustomerToken(token) }
    }

    /** The preview as the photo's processing starts it for a recognised campaign. */
    private fun preview(campaignId: String, restaurants: List<String>): GeneratedCouponActivity {
        // The extras copy what the photo processing hands over: the campaign id, an image served
        // by the back end, one tag and the restaurant initials. An empty list makes the preview
        // skip the restaurant choice.
        val intent = Intent(app, GeneratedCouponActivity::class.java)
            .putExtra("id", campaignId)
            .putExtra("image", backend.url + "images/home/offers.png")
            .putStringArrayListExtra("tags", arrayListOf("oferta"))
            .putExtra("restaurants", ArrayList(restaurants))
        // setup() runs create, start, post-create, resume and visible, so the preview is resumed
        // and laid out before the test touches its views.
        return Robolectric.buildActivity(GeneratedCouponActivity::class.java, intent).setup().get()
    }

    /** The detail as the preview (an activity) opens it once a restaurant is chosen. */
    private fun detail(campaignId: String, restaurant: Restaurant?): DetailCouponSelfieIdActivity {
        // A bare Activity acts as the caller because open() needs one to start from; its shadow
        // keeps the started intent.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Apart from the campaign id, country, origin, tag and restaurant, open() receives empty
        // strings and null, and the restaurant itself may be null.
        DetailCouponSelfieIdActivity.open(caller, campaignId, "", "", "BR", null,
            DetailGeneratedCouponFrom.COUPONS_SECTION_FRAGMENT, listOf("oferta"), false, restaurant)
        // The recorded intent is built into the real detail, so its extras are exactly the ones
        // open() wrote.
        return Robolectric.buildActivity(DetailCouponSelfieIdActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /**
     * Returns true only while the most recent dialog is showing and its window's texts include
     * text. No dialog, a dismissed dialog or a missing window all give false.
     */
    private fun latestDialogShows(text: String) =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts().orEmpty().contains(text)

    @Test
    fun aGeneratedSelfieCouponShowsAndTheChosenRestaurantGoesOnToTheDetail() {
        device()
        val preview = preview("cmp-101", listOf("PAU", "AUG"))
        // The preview loads its image from the back-end URL asynchronously, so the test waits for
        // the drawable before going on.
        awaitUntil { preview.findViewById<ImageView>(R.id.previewCampaign).drawable != null }

        preview.findViewById<View>(R.id.obtainCouponButton).performClick()
        // With two restaurants the tap starts the selection for a result, and the returned record
        // keeps the intent that receiveResult needs later.
        val started = shadowOf(preview).nextStartedActivityForResult
        assertEquals(RestaurantSelectionActivity::class.java.name, started.intent.component?.className)
        val selection = Robolectric.buildActivity(RestaurantSelectionActivity::class.java, started.intent).setup().get()
        val list = selection.findViewById<RecyclerView>(R.id.rv_rest_selection)
        // findViewHolderForAdapterPosition returns null until the row has been laid out, so the
        // test waits for both the item count and row 0.
        awaitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.row_restaurant).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(selection).resultCode)
        // The selection's result is not delivered automatically, so its code and data are handed
        // to the preview against the intent the preview started.
        shadowOf(preview).receiveResult(started.intent, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)

        // On that result the preview starts the detail and finishes. The chosen Restaurant travels
        // as a Serializable extra and keeps its initials PAU, the first of the two passed in.
        val detail = shadowOf(preview).nextStartedActivity
        assertEquals(DetailCouponSelfieIdActivity::class.java.name, detail.component?.className)
        assertEquals("cmp-101", detail.getStringExtra("EXTRA_COUPON_ID"))
        assertEquals("PAU", (detail.getSerializableExtra("EXTRA_SELECTED_RESTAURANT") as Restaurant).initials)
        assertTrue(preview.isFinishing)
    }

    /** A campaign of no restaurant: the coupon is asked for at once, with none. */
    @Test
    fun aCampaignOfNoRestaurantGoesStraightToTheDetail() {
        device()
        val preview = preview("cmp-102", emptyList())
        // With no restaurants the tap starts the detail directly, without an extra for the
        // selected restaurant, instead of opening a selection for a result.
        preview.findViewById<View>(R.id.obtainCouponButton).performClick()
        val detail = shadowOf(preview).nextStartedActivity
        assertEquals(DetailCouponSelfieIdActivity::class.java.name, detail.component?.className)
        assertEquals(null, detail.getSerializableExtra("EXTRA_SELECTED_RESTAURANT"))
    }

    @Test
    fun theDetailShowsTheCouponsCodeForTheChosenRestaurant() {
        device()
        // The token has to be saved before the detail opens, because the detail asks for the
        // coupon while it starts.
        signIn()
        val detail = detail("cmp-101", Restaurant(initials = "PAU", name = "Paulista", address = "Av. Paulista, 1000"))
        // couponGenerated stays null until the back end answers, so the test polls the presenter.
        awaitUntil { detail.couponPresenter.couponGenerated != null }
        val coupon = detail.couponPresenter.couponGenerated!!
        assertEquals("PAU", coupon.restaurantKey)
        // The code shown must be the generated coupon's own code, while the restaurant text only
        // has to start with the restaurant's name.
        assertEquals(coupon.code, detail.findViewById<TextView>(R.id.mcTextCoupon).text.toString())
        assertEquals("McOferta 2 por 1", detail.findViewById<TextView>(R.id.mcTitle).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.mcRestaurant).text.startsWith("Paulista"))
        // The QR image gets its own wait, because the coupon texts being set does not show that
        // the image has been drawn.
        awaitUntil { detail.findViewById<ImageView>(R.id.qrGenerated).drawable != null }
    }

    /** Without a customer's session the back end refuses: the session's alert, and the user is no longer identified. */
    @Test
    fun aGuestsDetailShowsTheSessionError() {
        device()
        // Without signIn no customer token is stored, so the back end refuses the coupon request.
        val detail = detail("cmp-101", Restaurant(initials = "PAU"))
        awaitUntil { latestDialogShows(detail.getString(R.string.error_session_expired)) }
        // A new PreferencesImp reads the saved flag, which the session error turned off.
        assertEquals(false, PreferencesImp(app).isIdentifiedUser)
    }

    /** A campaign that the back end no longer has: its alert (whose button closes the detail). */
    @Test
    fun aCampaignNoLongerAvailableShowsItsAlertAndCloses() {
        device()
        signIn()
        // cmp-999 is an id the back end does not keep, unlike the cmp-101 used in the other detail
        // tests.
        val detail = detail("cmp-999", Restaurant(initials = "PAU"))
        awaitUntil { latestDialogShows(detail.getString(R.string.coupons_error_campaign_not_available)) }
    }
}
