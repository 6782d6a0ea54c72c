package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpDialog
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.CampaignDetailFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.CampaignDetailViewModel
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListFragmentDirections
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.torravio.mcdonaldsbr.model.parcelize.GeneratedCouponFrom
import java.io.File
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/** The data poll that a campaign's QR asks for (the campaign's showForm), page by page, then the campaign's coupon. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DataPollTest {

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

    /**
     * A signed-in customer without a CPF taps a poll campaign's QR: the poll's pages (intro, pick-up method, CPF, e-mail
     * offers, end) each show their title, message and button in that order; a CPF with wrong check digits is refused
     * with the code's message, the right one goes on, and the end saves the answers; after the loyalty sign-up's Skip the
     * campaign's coupon is made with no second tap on the QR. Favourites that the account keeps for another country stay.
     */
    @Test
    fun theQrsPollTakesTheCpfAndEndsWithTheCoupon() {
        val account = JsonParser.parseString(backend.document("/im/accounts/bruno@example.com")!!).asJsonObject
        account["metadata"].asJsonArray.add(JsonObject().apply {
            addProperty("key", "favoriteProducts")
            addProperty("value", """[{"country":"AR","products":[{"code":7}]}]""")
        })
        OkHttpClient().newCall(Request.Builder().url(backend.url + "im/accounts/bruno@example.com")
            .put(account.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, "bruno@example.com", "Senha456")
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        awaitUntil { (0 until bottomNav.menu.size()).any { bottomNav.menu.getItem(it).title.toString() == "Offers" } }
        val offers = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.single { it.title.toString() == "Offers" }
        shown(bottomNav.findViewById(offers.itemId)).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignListFragment } }
        // What the list's tap on the campaign does (its carousel and rows lay out no images here to tap).
        main.navigateToDirection(CampaignListFragmentDirections.actionCampaignListFragmentToCampaignDetailFragment(
            CampaignDetailParcel(campaignId = "cmp-104", generatedCouponFrom = GeneratedCouponFrom.CAMPAIGN_LIST_FRAGMENT)))
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignDetailFragment } }
        val detail = StartApp.visibleFragments(main).filterIsInstance<CampaignDetailFragment>().single()
        awaitUntil { ViewModelProvider(detail)[CampaignDetailViewModel::class.java].state.value.couponData?.campaign != null }
        shown(detail.requireView().findViewById(R.id.qrButton)).performClick()

        awaitUntil { main.supportFragmentManager.fragments.any { it is DataPollMainFragment } }
        val poll = main.supportFragmentManager.fragments.filterIsInstance<DataPollMainFragment>().single()
        val pager = poll.requireView().findViewById<ViewPager2>(R.id.viewPager)
        awaitUntil { pager.adapter?.itemCount == 6 }

        var view = page(pager)
        inOrder(view, "Conte-nos sobre você", "Responda a algumas perguntas e ganhe seu cupom.", "Continuar")
        draw(poll, "data-poll-1-intro")
        next(pager, view.findViewById(R.id.btn_accept))

        view = page(pager)
        draw(poll, "data-poll-2-preferences")
        val products = views(view).filterIsInstance<RecyclerView>().single()
        awaitUntil { products.childCount > 1 }
        inOrder(view, "Which are your favourite products?", "Big Burger", "Continue")
        shown(products.getChildAt(1)).performClick()
        next(pager, view.findViewById(R.id.btn_accept))

        view = page(pager)
        inOrder(view, "How do you like to order?", "Choose the way you usually get your order.", "At the self-service totem")
        draw(poll, "data-poll-3-pickup-method")
        val rows = view.findViewById<RecyclerView>(R.id.rvItems)
        next(pager, shown(rows.getChildAt(0)))

        view = page(pager)
        inOrder(view, "Qual é o seu CPF?", "Continuar")
        val field = view.findViewById<TextInputLayout>(R.id.documentInput)
        assertEquals("CPF", field.hint.toString())
        field.editText!!.setText("12345678900")
        view.findViewById<View>(R.id.btn_accept).let { awaitUntil { it.isEnabled }; it.performClick() }
        awaitUntil { field.error != null }
        assertEquals("This CPF does not exist: check its digits.", field.error.toString())
        // The error is told in full below the field, not only as its red line.
        draw(poll, "data-poll-4-wrong-cpf")
        shown(views(field).single { it is TextView && it.text.toString() == field.error.toString() })
        field.editText!!.setText("12345678909")
        next(pager, view.findViewById(R.id.btn_accept))

        view = page(pager)
        inOrder(view, "Ofertas por e-mail", "Quer receber nossas ofertas no seu e-mail?", "I want to receive offers by e-mail", "Continuar")
        draw(poll, "data-poll-5-opt-in")
        view.findViewById<View>(R.id.switchEmailNotifications).performClick()
        next(pager, view.findViewById(R.id.btn_accept))

        view = page(pager)
        inOrder(view, "All done!", "Save your answers and your coupon will be generated.", "Get my coupon")
        draw(poll, "data-poll-6-end")
        view.findViewById<View>(R.id.btn_accept).let { awaitUntil { it.isEnabled }; it.performClick() }

        // The answers are kept on the account.
        awaitUntil { backend.document("/im/accounts/bruno@example.com")!!.contains("12345678909") }
        val favourites = JsonParser.parseString(backend.document("/im/accounts/bruno@example.com")).asJsonObject["metadata"]
            .asJsonArray.map { it.asJsonObject }.single { it["key"].asString == "favoriteProducts" }["value"].asString
        assertEquals(setOf("AR", "BR"), JsonParser.parseString(favourites).asJsonArray.map { it.asJsonObject["country"].asString }.toSet())
        // From the poll's end the code checks the loyalty sign-up (offered once to a customer who is no member) before the
        // coupon: its Skip declines it, and with no tap on the QR the coupon is asked for again, through the poll's end.
        awaitUntil { main.supportFragmentManager.fragments.any { it is LoyaltySignUpDialog && it.isResumed } }
        val signUp = main.supportFragmentManager.fragments.filterIsInstance<LoyaltySignUpDialog>().single()
        val compose = views(signUp.dialog!!.window!!.decorView).filterIsInstance<AbstractComposeView>().single()
        fun skip(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Skip" } ?: node.children.firstNotNullOfOrNull(::skip)
        val root = { (compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode }
        awaitUntil { skip(root()) != null }
        generateSequence(skip(root())) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        awaitUntil { main.supportFragmentManager.fragments.any { it is DataPollMainFragment && it != poll } }
        assertTrue(main.supportFragmentManager.fragments.none { it is LoyaltySignUpDialog })
        val again = main.supportFragmentManager.fragments.filterIsInstance<DataPollMainFragment>().single { it != poll }
        val pages = again.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Only the intro and the end are left: the answers are kept.
        awaitUntil { pages.adapter?.itemCount == 2 }
        view = page(pages)
        inOrder(view, "Conte-nos sobre você", "Responda a algumas perguntas e ganhe seu cupom.", "Continuar")
        next(pages, view.findViewById(R.id.btn_accept))
        view = page(pages)
        inOrder(view, "All done!", "Save your answers and your coupon will be generated.", "Get my coupon")
        view.findViewById<View>(R.id.btn_accept).let { awaitUntil { it.isEnabled }; it.performClick() }

        // The campaign's coupon, kept for the account, shows in the QR dialog.
        awaitUntil { backend.document("/v1/client/coupons/bruno@example.com/cmp-104") != null }
        val code = JsonParser.parseString(backend.document("/v1/client/coupons/bruno@example.com/cmp-104")).asJsonObject["code"].asString
        // The dialog writes the code in groups of three (KN3-C5E).
        awaitUntil {
            ShadowDialog.getLatestDialog()?.isShowing == true &&
                views(ShadowDialog.getLatestDialog().window!!.decorView).any { it is TextView && it.text.toString().replace("-", "") == code && it.isShown }
        }
    }

    /** The shown page of the poll's pager, once laid out. */
    private fun page(pager: ViewPager2): View {
        val rows = pager.getChildAt(0) as RecyclerView
        fun container() = rows.findViewHolderForAdapterPosition(pager.currentItem)?.itemView as? android.view.ViewGroup
        awaitUntil { (container()?.childCount ?: 0) > 0 && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        return container()!!.getChildAt(0).also { awaitUntil { it.isLaidOut } }
    }

    /** Taps the page's button once enabled: the pager moves on. */
    private fun next(pager: ViewPager2, button: View) {
        val before = pager.currentItem
        awaitUntil { button.isEnabled }
        shown(button).performClick()
        awaitUntil { pager.currentItem == before + 1 }
    }

    /** Each text is shown (a size, on screen) below the one before. */
    private fun inOrder(page: View, vararg words: String) {
        var top = -1
        words.forEach { word ->
            val view = views(page).single { it is TextView && it.text.toString() == word }
            shown(view)
            val at = IntArray(2).also { view.getLocationOnScreen(it) }[1]
            assertTrue("$word at $at, above $top", at > top)
            top = at
        }
    }

    private fun views(view: View): List<View> = listOf(view) +
        ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(view: View): View = view.also {
        awaitUntil { it.isLaidOut }
        assertTrue(it.toString(), it.isShown && it.width > 0 && it.height > 0)
    }

    /** Draws the poll's dialog window to target/<name>.png. */
    private fun draw(poll: DataPollMainFragment, name: String) {
        val view = poll.dialog!!.window!!.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
