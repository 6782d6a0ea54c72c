package com.norvevex.mcdonalds.promotions_ui

import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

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

    @Test
    fun myCouponsListsTheGeneratedCouponWithItsCode() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        main.navigateToFragment(R.id.myCouponsFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is MyCouponsFragment } }
        val model = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<MyCouponsFragment>().single())[MyCouponsViewModel::class.java]
        awaitUntil { model.state.value.items.isNotEmpty() }

        assertEquals(listOf("MQ7K2X"), model.state.value.items.map { it.code })
        assertEquals("McOferta 2 por 1", model.state.value.items.single().campaign?.title)
    }
}
