/*
 * Shows a coupon campaign image, both sharp and blurred, and leads the user to generating a
 * coupon. onCreate binds this activity to the presenter as its view and passes along any
 * restaurant list from the intent. The obtain button goes to the presenter, which can open
 * restaurant selection or generate the coupon directly. A restaurant picked in selection comes
 * back through onActivityResult and reaches generateCoupon. That method fetches an access token,
 * opens the coupon detail screen and finishes this activity.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.generatedcoupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView

import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponFrom
import com.torravio.mcdonalds.presentation.modules.main.facedetection.generatedcoupon.GeneratedCouponPresenter
import com.torravio.mcdonalds.presentation.modules.main.facedetection.generatedcoupon.GeneratedCouponView
import com.torravio.mcdonalds.ui.toolbars.GGGToolbar
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.facedetection.detailcoupon.DetailCouponSelfieIdActivity
import com.torravio.mcdonaldsbr.modules.main.restaurants.coupon.RestaurantSelectionActivity
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader
import com.torravio.mcdonaldsbr.utils.TokenHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import jp.wasabeef.picasso.transformations.BlurTransformation

@AndroidEntryPoint
class GeneratedCouponActivity : Hilt_GeneratedCouponActivity(), GeneratedCouponView {

    /**
     * Field-injected by Hilt, so these are usable only after super.onCreate has run.
     */
    @Inject lateinit var presenter: GeneratedCouponPresenter
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var tokenHelper: TokenHelper
    @Inject lateinit var preferences: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generated_coupon)
        // The presenter holds this reference until onDestroy calls onDetachView.
        presenter.view = this

        // Without the extra the presenter keeps its empty list: the coupon is generated with no restaurant.
        intent.getStringArrayListExtra(EXTRA_RESTAURANTS)?.let { presenter.restaurantList = it }
    }

    override fun initUi() {
        initToolbar()

        // Null when the extra is absent; the value goes to both loads unchanged.
        val imageUrl = intent.getStringExtra(EXTRA_IMAGE)
        // The sharp image uses the promo placeholder in both drawable slots and no transformation.
        imageLoader.load(imageUrl, findViewById<ImageView>(R.id.previewCampaign),
                R.drawable.placeholder_promo,
                R.drawable.placeholder_promo,
                null)
        // Blurred copy of the same image, without placeholders
        imageLoader.load(imageUrl, findViewById<ImageView>(R.id.previewCampaignBlur),
                0, 0, BlurTransformation(this, 25, 2))

        trackCouponLoaded()

        findViewById<Button>(R.id.obtainCouponButton).setOnClickListener { presenter.onObtainCouponClick() }
    }

    private fun trackCouponLoaded() = analyticsManager.setScreenEvent(TagAnalytics.NAV_SELFIE_ID_COUPON_LOADED.event)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Home is the toolbar's close icon, routed here by setSupportActionBar in initToolbar; any
        // other item returns false so default handling continues.
        if(id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    override fun showRestaurantSelectionView(restaurantList: ArrayList<String>) {
        RestaurantSelectionActivity.Factory.open(this, restaurantList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 48712: restaurant selection request
        if(resultCode == Activity.RESULT_OK && requestCode == 48712) {
            // The non-null cast requires the result to carry a Restaurant under
            // "selectedRestaurant".
            val restaurant = data?.getSerializableExtra("selectedRestaurant") as Restaurant
            generateCoupon(restaurant)
        }
    }

    override fun generateCoupon(selectedRestaurant: Restaurant?) {
        // Everything below runs inside the token callback, so navigation waits until a token is
        // delivered.
        tokenHelper.getCustomerAccessTokenMcDonalds { accessToken ->
            val id = intent.getStringExtra(EXTRA_ID)
            val country = preferences.sessionCountry
            val from = DetailGeneratedCouponFrom.COUPONS_SECTION_FRAGMENT
            // The cast needs the tags extra to be present in the starting intent.
            val tags = intent.getStringArrayListExtra(EXTRA_TAGS) as List<String>
            DetailCouponSelfieIdActivity.open(
                    this, id, "", "", country, accessToken, from, tags, false, selectedRestaurant)
            // Finishing removes this screen, so leaving the detail screen does not return to it.
            finish()
        }
    }

    private fun initToolbar() {
        findViewById<GGGToolbar>(R.id.mcToolbar)
                .setTitleToolbar("").setNavigationIconId(R.drawable.ic_menu_close)
        // The toolbar is looked up again to register its inner toolbar as the action bar.
        setSupportActionBar(findViewById<GGGToolbar>(R.id.mcToolbar).getToolbar())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super.onDestroy keeps the presenter from holding the destroyed activity.
        presenter.onDetachView()
    }

    /**
     * Intent extra keys that a caller must set when starting this activity.
     */
    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_IMAGE = "image"
        const val EXTRA_TAGS = "tags"
        const val EXTRA_RESTAURANTS = "restaurants"
    }
}
