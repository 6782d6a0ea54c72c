package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** The favourite products' on-boarding of a signed-in user whose favourites are unchosen, on the app's start. */
@RunWith(RobolectricTestRunner::class)
class FavouriteOnBoardingStartTest {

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

    private fun onBoarding(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<FavouriteOnBoardingDialog>().singleOrNull()

    /**
     * The stand-in's bruno has chosen no favourites: once signed in, the next start's dialog check (CheckDialogUseCase)
     * opens the on-boarding; the picked product is kept on the account, the dialog closes and a later start opens none.
     */
    @Test
    fun aSignedInUserPicksTheFavouritesOnceOnStart() {
        signIn(StartApp.launch(country = "BR").last() as MainActivity, "bruno@example.com", "Senha456")
        val main = StartApp.launch(country = "BR").last() as MainActivity
        awaitUntil { onBoarding(main)?.view != null }
        val list = onBoarding(main)!!.childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.favourite_list)
        awaitUntil { list.adapter!!.itemCount > 1 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val accept = onBoarding(main)!!.requireView().findViewById<View>(R.id.btn_accept)
        awaitUntil { accept.isEnabled }
        accept.performClick()
        awaitUntil { onBoarding(main) == null }
        assertTrue(backend.document("/im/accounts/bruno@example.com")!!.contains("""\"country\":\"BR\",\"products\":[{\"code\":1}]"""))

        val later = StartApp.launch(country = "BR").last() as MainActivity
        awaitUntil { StartApp.visibleFragments(later).any { it is HomeFragment } }
        assertNull(onBoarding(later))
    }
}
