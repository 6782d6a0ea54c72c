/*
 * Custom FrameLayout hosting a ViewPager2 banner carousel with a page indicator, auto-advanced by
 * AutoPagedViewPager. The factory's VideoCallback stops the timer while a video plays, then
 * advances a page and restarts it when playback ends. A page-change callback remembers the
 * selected page. Once scrolling settles, it either starts that page's video and stops the timer,
 * or restarts the timer so the full delay counts from the settle. addAll starts paging, and
 * resumeAutoPaged and pauseAutoPaged let the host tie paging to its lifecycle.
 */
package com.torravio.mcdonaldsbr.modules.main.home.banners

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torravio.baserecycleradapter.adapter.BaseRecyclerAdapter
import com.torravio.mcdonalds.core.domain.entities.home.HomeBanner
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerAd
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerImage
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerVideo
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.torravio.mcdonalds.ui.extensions.pxToDp
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.banners.viewholders.HomeBannerAdViewHolder
import com.torravio.mcdonaldsbr.modules.main.home.banners.factories.HomeBannerViewHolderFactory
import com.torravio.mcdonaldsbr.modules.main.home.banners.viewholders.HomeBannerImageViewHolder
import com.torravio.mcdonaldsbr.modules.main.home.banners.viewholders.HomeBannerVideoViewHolder
import com.torravio.mcdonaldsbr.extensions.next
import com.rd.PageIndicatorView2

class HomeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * The callback reads autoPagedViewPager, which is assigned later in init. It must only fire
     * after construction. On false it advances a page and starts the timer only when it is not
     * already running, so it does not double-post.
     */
    private val factory = HomeBannerViewHolderFactory(context, object :
        VideoCallback {
        override fun onPlaying(isActive: Boolean) {
            if (isActive) {
                autoPagedViewPager.stop()
            } else {
                val bannerPager = findViewById<ViewPager2>(R.id.bannerPager)!!
                bannerPager?.next()
                if (autoPagedViewPager.isActive()
                        .not()
                ) autoPagedViewPager.init()
            }
        }
    })

    private lateinit var baseAdapter: BaseRecyclerAdapter<HomeBanner>

    private lateinit var autoPagedViewPager: AutoPagedViewPager

    /**
     * inflate must run before initViewPager, because that method finds the pager and indicator in
     * the inflated layout.
     */
    init {

        baseAdapter = BaseRecyclerAdapter<HomeBanner>(factory)

        // Each timer tick looks up the pager and advances it one page through the next extension.
        autoPagedViewPager = AutoPagedViewPager {
            val bannerPager = findViewById<ViewPager2>(R.id.bannerPager)!!
            bannerPager.next()

        }

        inflate(context, R.layout.layout_home_banner_view, this)
        initViewPager()
    }

    private fun initViewPager() {

        // Registers each banner entity class with its view holder class in the factory's map, so
        // every item type is bound to its own holder.
        baseAdapter.apply {
            valueClassTypes.add(HomeBannerAd::class.java)
            viewHolderFactory.boundViewHolders[HomeBannerAd::class.java] = HomeBannerAdViewHolder::class.java
            valueClassTypes.add(HomeBannerImage::class.java)
            viewHolderFactory.boundViewHolders[HomeBannerImage::class.java] = HomeBannerImageViewHolder::class.java
            valueClassTypes.add(HomeBannerVideo::class.java)
            viewHolderFactory.boundViewHolders[HomeBannerVideo::class.java] = HomeBannerVideoViewHolder::class.java
        }

        // Only the position reaches the listener set through setOnItemClickListener. Nothing
        // happens if no listener is set.
        baseAdapter.setItemClickListener { position, view ->
            onItemClickListener?.invoke(position)
        }

        val bannerPager: ViewPager2 = findViewById(R.id.bannerPager)!!

        bannerPager.adapter = baseAdapter
        bannerPager.offscreenPageLimit = 1

        bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Starts at -1 so idle events that arrive before any page is selected are ignored.
            private var mPosition = -1

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (mPosition >= 0) {
                        // ViewPager2's first child is its internal RecyclerView. If the page is
                        // not laid out, the lookup returns null and the timer restarts.
                        val viewHolder = (bannerPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(mPosition)
                        if (viewHolder is HomeBannerVideoViewHolder) {
                            viewHolder.checkConnectivityAndPlayVideo()
                            autoPagedViewPager.stop()
                        } else {
                            // Restarting instead of just starting resets the delay, so a manual
                            // swipe earns a full 6 seconds before the next auto-advance.
                            autoPagedViewPager.restart()
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                mPosition = position
                val indicator = findViewById<PageIndicatorView2>(R.id.indicator)!!
                // Keeps the indicator in step with swipes, timer advances and video-triggered
                // advances alike.
                indicator.selection = position
            }
        })

        val indicator = findViewById<PageIndicatorView2>(R.id.indicator)!!
        indicator.setViewPager(bannerPager)

        bannerPager.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                context.resources.pxToDp(bannerPager.height)
                return true
            }
        })
    }

    /**
     * Adds the items to the adapter, then starts the timer. The call is a no-op for the timer if
     * it is already running.
     */
    fun addAll(bannerHomeList: List<HomeBanner>) {
        baseAdapter.addAll(bannerHomeList)
        autoPagedViewPager.init()
    }

    fun resumeAutoPaged() {
        val bannerPager = findViewById<ViewPager2>(R.id.bannerPager)!!
        // If the pager has no adapter, the ?. chain skips init. The timer only starts when the
        // item count passes isNotZero.
        bannerPager.adapter?.itemCount?.isNotZero {
            autoPagedViewPager.init()
        }
    }

    /**
     * Only the timer stops. Paging resumes through resumeAutoPaged or addAll.
     */
    fun pauseAutoPaged() {
        autoPagedViewPager.stop()
    }

    fun setOnItemClickListener(onItemClickListener: (Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }
}
