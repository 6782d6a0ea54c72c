/*
 * Shows a swipeable banner carousel that advances itself on a timer and pauses that timer while a
 * video page plays. addAll hands the list to HomeBannersController, whose adapter backs the pager.
 * A page-change callback records the selected position, and once scrolling settles it either
 * starts the video page and stops the timer or restarts the timer. The video callback moves to the
 * next page when playback ends and re-arms the timer. pauseAutoPaged and resumeAutoPaged let the
 * host stop and resume the timer.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.torravio.mcdonaldsbr.databinding.LayoutHomeBannerViewBinding
import com.torravio.mcdonaldsbr.extensions.next
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.factories.HomeBannersController
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.HomeBannerVideoModel
import com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders.VideoCallback
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.home_domain.home.banner.Banner

class HomeBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: LayoutHomeBannerViewBinding =
        LayoutHomeBannerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These callbacks read autoPagedViewPager and onItemClickListener only when invoked after
     * construction, so it is fine that those fields are declared below.
     */
    private val controller : HomeBannersController = HomeBannersController(
        videoCallback = object : VideoCallback {
            override fun onPlaying(isActive: Boolean) {
                if (!isActive) {
                    // Playback has stopped, so the view moves on by itself and the timer is
                    // re-armed if a video page had stopped it.
                    binding.bannerPager.next()
                    if (!autoPagedViewPager.isActive()) autoPagedViewPager.init()
                } else {
                    // The timer is held so it cannot page away in the middle of a video.
                    autoPagedViewPager.stop()
                }
            }
        },
        onBannerClicked = {
            onItemClickListener?.invoke(it)
        }
    )

    private var onItemClickListener : ((banner : Banner) -> Unit)? = null

    private val autoPagedViewPager : AutoPagedViewPager = AutoPagedViewPager {
        binding.bannerPager.next()
    }

    private var bannerHomeList : List<Banner> = listOf()

    init {
        initViewPager()
    }

    private fun initViewPager() {
        binding.bannerPager.adapter = controller.adapter
        binding.bannerPager.offscreenPageLimit = 1
        binding.bannerPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // This stays at -1 until the first onPageSelected, so an idle event before any
            // selection does nothing.
            private var mPosition = -1

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // Acts on the settled page, the first one included.
                        if (mPosition >= 0 && mPosition < controller.items.size) {
                            val model = controller.adapter.getModelAtPosition(mPosition)
                            when (model) {
                                is HomeBannerVideoModel -> {
                                    model.checkConnectivityAndPlayVideo()
                                    autoPagedViewPager.stop()
                                }
                                else -> {
                                    // Restarting resets the countdown after a swipe. A manual
                                    // swipe 5 s into a cycle gives the next auto page a full 6 s,
                                    // not 1 s.
                                    autoPagedViewPager.restart()
                                }
                            }
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // Only the position is stored here. The action waits for the idle state, so a
                // video is not started mid-swipe.
                mPosition = position
            }
        })
    }

    fun addAll(bannerHomeList: List<Banner>) {
        this.bannerHomeList = bannerHomeList
        controller.items = bannerHomeList
        // init does nothing if the timer is already running, so calling addAll again does not
        // double the paging speed.
        autoPagedViewPager.init()
        binding.indicator.bindViewPager(binding.bannerPager)
    }

    fun resumeAutoPaged() {
        // If the adapter is null, the safe calls skip the block entirely.
        binding.bannerPager.adapter?.itemCount?.isNotZero {
            autoPagedViewPager.init()
        }
    }

    fun pauseAutoPaged() {
        autoPagedViewPager.stop()
    }

    fun setOnItemClickListener(onItemClickListener : (banner : Banner) -> Unit ) {
        this.onItemClickListener = onItemClickListener
    }
}
