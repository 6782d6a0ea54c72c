package com.torravio.macentrega.domain.plugin

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.macentrega.R
import com.torravio.macentrega.dto.OrderFormDTO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import com.torravio.macentrega.PluginFromTheHost

/**
 * The plugin's discount coupon, as the payment screen opens it (McEntregaMainActivity.onDiscountBtnClick): an unknown
 * coupon shows the invalid-coupon dialog and changes nothing; a coupon that the gateway keeps is applied to the order
 * form, which the gateway keeps, and handed back to the payment screen.
 */
@RunWith(RobolectricTestRunner::class)
class McEntregaDiscountCouponTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Test
    fun aKeptCouponIsAppliedToTheOrderFormAndAnUnknownOneIsRefused() {
        PluginFromTheHost.startPlugin()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        McEntregaMainActivity.launch(host, null, true, null, "Rua A 1", false)
        val activity = Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        var applied: Pair<OrderFormDTO, String>? = null
        activity.onDiscountBtnClick("OF-1", object : DiscountCouponFragment.DiscountCouponListener {
            override fun onValidDiscountCouponFilled(coupon: OrderFormDTO, couponText: String) { applied = coupon to couponText }
        })
        awaitUntil { activity.supportFragmentManager.findFragmentById(R.id.frFragment) is DiscountCouponFragment }
        val coupon = activity.findViewById<EditText>(R.id.et_discount_coupon)

        coupon.setText("NOPE")
        activity.findViewById<View>(R.id.btn_discount_coupon).performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(applied)
        assertFalse(backend.document("/prod_br/orders/checkout/orderform/OF-1")!!.contains("NOPE"))

        coupon.setText("BEMVINDO")
        activity.findViewById<View>(R.id.btn_discount_coupon).performClick()
        awaitUntil { applied != null }
        assertEquals("OF-1" to "BEMVINDO", applied!!.first.orderFormId to applied!!.second)
        assertTrue(backend.document("/prod_br/orders/checkout/orderform/OF-1")!!.contains("BEMVINDO"))
    }
}
