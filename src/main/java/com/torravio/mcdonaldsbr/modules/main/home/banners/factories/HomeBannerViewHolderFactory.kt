/*
 * Chooses a banner view holder from the exact runtime class of the carousel item: ad items get an
 * ad holder, video items get a video holder wired to the shared video callback, and any other
 * class falls back to the image holder. Each holder it creates is also kept in a public list, so
 * other code can reach those holders later.
 */
package com.torravio.mcdonaldsbr.modules.main.home.banners.factories

import android.content.Context
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerAd
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerVideo
import com.torravio.mcdonaldsbr.modules.main.banners.viewholders.HomeBannerAdViewHolder
import com.torravio.mcdonaldsbr.modules.main.home.banners.VideoCallback
import com.torravio.mcdonaldsbr.modules.main.home.banners.viewholders.HomeBannerImageViewHolder
import com.torravio.mcdonaldsbr.modules.main.home.banners.viewholders.HomeBannerVideoViewHolder

class HomeBannerViewHolderFactory(context: Context, private val videoCallback: VideoCallback): BaseViewHolderFactory(context) {

    /**
     * Holds the holders in creation order, with one entry added per create call.
     */
    val viewList = arrayListOf<BaseViewHolder<*>>()

    override fun create(valueClass: Class<*>, parent: ViewGroup): BaseViewHolder<*> {

        // The match uses class equality, so a subclass of HomeBannerAd or HomeBannerVideo falls
        // through to the image holder.
        val view: BaseViewHolder<*> = when {
            valueClass == HomeBannerAd::class.java -> HomeBannerAdViewHolder(context, parent)
            valueClass == HomeBannerVideo::class.java -> HomeBannerVideoViewHolder(context, parent, videoCallback)
            else -> HomeBannerImageViewHolder(context, parent)
        }
        viewList.add(view)

        return view
    }
}
