package com.norvevex.mcdonalds.promotions_ui

import android.app.Dialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.torravio.mcdonaldsbr.model.parcelize.GeneratedCouponFrom
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.CampaignDetailFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.CampaignDetailViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.CampaignDetailViewModel
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.CouponButtonType
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListFragmentDirections
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset

/** The AOP campaigns and the user's generated coupons over the back end's AOP documents (country's aopHost, stubs/backend/data/v1, v2). */
@RunWith(RobolectricTestRunner::class)
class AopCouponsStartTest {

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

    private fun myCoupons(main: MainActivity): MyCouponsViewModel {
        main.navigateToFragment(R.id.myCouponsFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is MyCouponsFragment } }
        return ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<MyCouponsFragment>().single())[MyCouponsViewModel::class.java]
    }

    @Test
    fun aCouponGeneratedFromTheCampaignDetailJoinsMyCoupons() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, "carla@example.com", "Senha789")
        val listed = myCoupons(main)
        awaitUntil { listed.state.value.items.isNotEmpty() }
        assertEquals(listOf("MQ7K2X"), listed.state.value.items.map { it.code })
        assertEquals("McOferta 2 por 1", listed.state.value.items.single().campaign?.title)
        // Its row reads the title first, then the description.
        val rows = StartApp.visibleFragments(main).filterIsInstance<MyCouponsFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { rows.childCount > 0 && rows.getChildAt(0).isLaidOut }
        val title = rows.getChildAt(0).findViewById<TextView>(R.id.mcTitle)
        val description = rows.getChildAt(0).findViewById<TextView>(R.id.mcDescription)
        assertEquals("McOferta 2 por 1", title.text.toString())
        assertTrue(title.isShown && title.bottom <= description.top && description.text.isNotEmpty())
        // Its ribbon counts the days left to the coupon's end of 2030 in words that read for any count.
        assertTrue(Regex("Days left: [1-9][0-9]*").matches(rows.getChildAt(0).findViewById<TextView>(R.id.daysLeftText).text))

        val code = generate(main, "carla@example.com")

        val model = myCoupons(main)
        awaitUntil { model.state.value.items.size == 2 }
        assertEquals(listOf("MQ7K2X", code), model.state.value.items.map { it.code })
    }

    /** Another account's coupons are only its own: not the seeded account's, but the one it generates, valid from today. */
    @Test
    fun anotherAccountListsOnlyTheCouponItGenerated() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main, "ana@example.com", "Senha123")
        val code = generate(main, "ana@example.com")

        val model = myCoupons(main)
        awaitUntil { model.state.value.items.isNotEmpty() }
        assertEquals(listOf(code), model.state.value.items.map { it.code })
        // The stand-in's UTC time, which the app reads as a local one.
        assertEquals(LocalDate.now(ZoneOffset.UTC).toString(), SimpleDateFormat("yyyy-MM-dd").format(model.state.value.items.single().deliveredAt!!))
    }

    /** Generates the coupon of campaign cmp-101 from its detail, as the signed-in user of email: the kept coupon's code. */
    private fun generate(main: MainActivity, email: String): String {
        main.navigateToFragment(R.id.campaignListFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignListFragment } }
        main.navigateToDirection(CampaignListFragmentDirections.actionCampaignListFragmentToCampaignDetailFragment(
            CampaignDetailParcel(campaignId = "cmp-101", generatedCouponFrom = GeneratedCouponFrom.CAMPAIGN_LIST_FRAGMENT)))
        awaitUntil { StartApp.visibleFragments(main).any { it is CampaignDetailFragment } }
        val detail = StartApp.visibleFragments(main).filterIsInstance<CampaignDetailFragment>().single()
        val campaign = ViewModelProvider(detail)[CampaignDetailViewModel::class.java]
        awaitUntil { campaign.state.value.couponData?.campaign != null }
        // A customer who is no loyalty member (carla is one) is offered the loyalty sign-up first, once: declined.
        if (email != "carla@example.com") tapQr(campaign).dismiss()
        tapQr(campaign)
        return JsonParser.parseString(backend.document("/v1/client/coupons/$email/cmp-101")).asJsonObject["code"].asString
    }

    /** Taps the campaign's QR button: the dialog that it opens. */
    private fun tapQr(campaign: CampaignDetailViewModel): Dialog {
        val before = ShadowDialog.getLatestDialog()
        campaign.sendIntent(UiIntent.GenerateCouponClicked(CouponButtonType.QR))
        // the QR dialog shows once the answer is handled, after the app emptied its coupons cache
        awaitUntil { ShadowDialog.getLatestDialog().let { it != before && it?.isShowing == true } }
        return ShadowDialog.getLatestDialog()
    }
}
