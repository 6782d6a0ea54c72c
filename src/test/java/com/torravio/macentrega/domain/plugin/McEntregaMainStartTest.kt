package com.torravio.macentrega.domain.plugin

import android.app.Activity
import com.torravio.macentrega.R
import com.torravio.macentrega.presentation.categories.view.CategoriesFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import android.widget.TextView
import com.torravio.macentrega.PluginFromTheHost

/**
 * The delivery plugin's main screen, opened the way the plugin opens it (McEntregaMainActivity.launch) once the host
 * has handed the plugin its configuration (which starts its Koin graph), shows its first screen: the categories.
 */
@RunWith(RobolectricTestRunner::class)
class McEntregaMainStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Test
    fun theMainScreenOpensOnTheCategories() {
        PluginFromTheHost.startPlugin()

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        McEntregaMainActivity.launch(host, null, true, null, "Rua A 1", false)
        val activity = Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frFragment) is CategoriesFragment)
        assertEquals(activity.getString(R.string.mcentrega_category_title), activity.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
