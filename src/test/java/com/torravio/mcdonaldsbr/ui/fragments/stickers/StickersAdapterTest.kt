package com.torravio.mcdonaldsbr.ui.fragments.stickers

import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.stickers_ui.model.Sticker
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stickers grid's adapter tells the list that shows it when stickers are handed to it. */
@RunWith(RobolectricTestRunner::class)
class StickersAdapterTest {

    @Test
    fun stickersSetOnAShownAdapterReachTheList() {
        val adapter = StickersAdapter()
        var changed = false
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changed = true }
        })

        adapter.setStickers(listOf(Sticker("1.webp", listOf("🍔"), "1.png")))

        assertTrue(changed)
    }
}
