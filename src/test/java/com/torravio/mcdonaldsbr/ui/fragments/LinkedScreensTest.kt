package com.torravio.mcdonaldsbr.ui.fragments

import android.Manifest
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.BannerDeliveryListItem
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel
import com.torravio.mcdonaldsbr.ui.fragments.menu.detail.ProductMenuDetailFragment
import com.torravio.mcdonaldsbr.ui.fragments.menu.list.ProductCategoryListFragment
import com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.ProductNutritionalInfoFragment
import com.torravio.mcdonaldsbr.ui.fragments.qr.QrReaderFragment
import com.torravio.mcdonaldsbr.ui.fragments.webview.WebViewFragment
import com.torravio.mcdonaldsbr.ui.fragments.webview.WebViewViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * Screens that a link opens: an outside link that starts the app of a returning user (the entry screen hands it to
 * ActionDispatcher, whose ActionExecutor opens the main screen on the link's destination), or a home banner's.
 */
@RunWith(RobolectricTestRunner::class)
class LinkedScreensTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    /** The QR reader opens on the camera (a permission the user gave before). */
    @Test
    fun qrcodeLinkOpensTheQrReader() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = StartApp.launch("arcosmobileapp://qrcode", "BR").last()
        awaitUntil { StartApp.visibleFragments(main).any { it is QrReaderFragment } }
    }

    @Test
    fun webviewLinkOpensItsPageInTheWebView() {
        val main = StartApp.launch("arcosmobileapp://webview/https://www.example.com/promo", "BR").last()
        awaitUntil { StartApp.visibleFragments(main).any { it is WebViewFragment } }
        val web = StartApp.visibleFragments(main).filterIsInstance<WebViewFragment>().single()
        val model = ViewModelProvider(web)[WebViewViewModel::class.java]
        awaitUntil { model.state.value.url != null }
        assertEquals("https://www.example.com/promo", model.state.value.url)
    }

    /** A category link opens the category's products; a product's button opens its nutritional table. */
    @Test
    fun categoryLinkOpensItsProductsAndTheirNutritionalTable() {
        val main = StartApp.launch("arcosmobileapp://products?category=burgers", "BR").last()
        awaitUntil { StartApp.visibleFragments(main).any { it is ProductMenuDetailFragment } }
        val detail = StartApp.visibleFragments(main).filterIsInstance<ProductMenuDetailFragment>().single()
        awaitUntil { detail.requireView().findViewById<View>(R.id.btnNutritionalInfo) != null }
        detail.requireView().findViewById<View>(R.id.btnNutritionalInfo).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is ProductNutritionalInfoFragment } }
        awaitUntil { "504 kcal" in main.window.decorView.texts() }
    }

    /** A category that the back end's menu does not have leaves its categories listed. */
    @Test
    fun unknownCategoryLinkStaysOnTheCategories() {
        val main = StartApp.launch("arcosmobileapp://products?category=salads", "BR").last()
        awaitUntil { StartApp.visibleFragments(main).any { it is ProductCategoryListFragment } && "Burgers" in main.window.decorView.texts() }
        assertTrue(StartApp.visibleFragments(main).none { it is ProductMenuDetailFragment })
    }

    /** The home's banner carousel shows the back end's home banners; a tapped banner opens its link. */
    @Test
    fun homeBannerOpensItsLink() {
        val main = StartApp.launch(country = "BR").last()
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } }
        val home = StartApp.visibleFragments(main).filterIsInstance<HomeFragment>().single()
        val model = ViewModelProvider(home)[HomeViewModel::class.java]
        awaitUntil { model.state.value.items.any { it is BannerDeliveryListItem } }
        val banner = model.state.value.items.filterIsInstance<BannerDeliveryListItem>().single().items.single()
        model.sendIntent(UiIntent.BannerClicked(banner))
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignListFragment } }
    }
}
