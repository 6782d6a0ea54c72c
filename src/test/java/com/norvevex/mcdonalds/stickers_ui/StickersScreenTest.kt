package com.norvevex.mcdonalds.stickers_ui

import android.content.pm.PackageInfo
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.stickers.StickersFragment
import com.torravio.mcdonaldsbr.ui.fragments.stickers.StickersViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/** With WhatsApp on the device, the stickers screen lists the country's pack that the back end keeps. */
@RunWith(RobolectricTestRunner::class)
class StickersScreenTest {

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
    fun listsTheCountrysStickerPack() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })

        main.navigateToFragment(R.id.stickersFragment, null)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is StickersFragment }
        val viewModel = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[StickersViewModel::class.java]

        awaitUntil { viewModel.state.value.stickerPack != null }
        val pack = viewModel.state.value.stickerPack!!
        assertEquals("Lanches", pack.name)
        assertEquals(3, pack.stickers.size)
    }
}
