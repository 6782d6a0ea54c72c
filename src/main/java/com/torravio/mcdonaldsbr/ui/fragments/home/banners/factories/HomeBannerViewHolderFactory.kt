/*
 * Picks a home-banner view holder from the item class the recycler adapter passes in. BannerAd and
 * BannerVideo get their own holders, and every other class falls back to the image holder. Only
 * the video holder receives the VideoCallback, and every holder created is also added to viewList.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.factories

import android.content.Context
import android.view.ViewGroup

import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.domain.home.home.banner.BannerAd
import com.torravio.domain.home.home.banner.BannerVideo
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.VideoCallback
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.HomeBannerAdViewHolder
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.HomeBannerImageViewHolder
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.HomeBannerVideoViewHolder

import java.util.ArrayList

class HomeBannerViewHolderFactory(context: Context, private val videoCallback: VideoCallback) :
    BaseViewHolderFactory(context) {

    /**
     * Grows with each create call and is not cleared here, so it keeps references to every holder
     * this factory has made.
     */
    val viewList = ArrayList<BaseViewHolder<*>>()

    override fun create(valueClass: Class<*>, parent: ViewGroup): BaseViewHolder<*> {

        // Uses exact class equality, so subclasses of BannerAd or BannerVideo fall through to the
        // image holder.
        val viewHolder = if (valueClass == BannerAd::class.java)
            HomeBannerAdViewHolder(context, parent)
        else if (valueClass == BannerVideo::class.java)
            HomeBannerVideoViewHolder(context, parent, videoCallback)
        else
            HomeBannerImageViewHolder(context, parent)

        viewList.add(viewHolder)

        return viewHolder
    }
}
