/*
 * Drives a RecyclerView that shows one banner carousel followed by the home's sections. Position 0
 * is always the carousel, and every later position p maps to sections[p - 1], so getItemCount,
 * getItemViewType and onBindViewHolder all rely on the same offset of one. The current Home lives
 * in one field that updateItems replaces as a whole before a full rebind. Each view holder gets a
 * click lambda that forwards to the banner or section callback passed to the constructor.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.HomeLoyaltySectionViewHolderBinding
import com.torravio.mcdonaldsbr.databinding.NHomeCarouselViewHolderBinding
import com.torravio.mcdonaldsbr.databinding.NHomeSectionViewHolderBinding
import com.torravio.mcdonaldsbr.extensions.calculateLinearLayoutParamsByWidthAndHeight
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.section.Section
import com.norvevex.mcdonalds.home_domain.home.section.SectionCard
import com.norvevex.mcdonalds.home_domain.home.section.SectionLoyalty

class HomeAdapter(
    private val sectionClick: (Section) -> Unit,
    private val bannerClick: (Banner) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids; any section that is not a SectionCard is given SECTION_LOYALTY_TYPE.
     */
    companion object {
        const val CAROUSEL_TYPE = 0
        const val SECTION_CARD_TYPE = 1
        const val SECTION_LOYALTY_TYPE = 2
    }

    /**
     * Starts as a default Home, and since the count is sections.size + 1 the carousel row exists
     * even before the first updateItems call.
     */
    private var home: Home = Home()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All three bindings are inflated on every call, but only the one chosen by viewType below
        // is kept.
        val sectionCardBinding = NHomeSectionViewHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val loyaltyBinding = HomeLoyaltySectionViewHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val carouselBinding = NHomeCarouselViewHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Any type other than the first two falls through to the loyalty holder, which matches how
        // getItemViewType labels non-card sections.
        return when (viewType) {
            CAROUSEL_TYPE -> CarouselViewHolder(carouselBinding)
            SECTION_CARD_TYPE -> SectionCardViewHolder(sectionCardBinding)
            else -> LoyaltySectionViewHolder(loyaltyBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType giving the same type for the same position; for
        // example, position 3 reads sections[2] in both methods.
        if (position == 0) {
            (holder as CarouselViewHolder).bindData(home.banners) { bannerClick.invoke(it) }
        } else {
            when (val section = home.sections[position -1]) {
                is SectionCard -> (holder as SectionCardViewHolder).bindData(section) {
                    sectionClick.invoke(it)
                }
                is SectionLoyalty -> (holder as LoyaltySectionViewHolder).bindData(section) {
                    sectionClick.invoke(it)
                }
            }
        }
    }

    override fun getItemCount() = home.sections.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            CAROUSEL_TYPE
        } else if (home.sections[position - 1] is SectionCard) {
            SECTION_CARD_TYPE
        } else {
            SECTION_LOYALTY_TYPE
        }
    }

    /**
     * Swaps in the whole Home and rebinds every row, carousel included.
     */
    fun updateItems(home: Home) {
        this.home = home
        notifyDataSetChanged()
    }

    class CarouselViewHolder(
        override val binding: NHomeCarouselViewHolderBinding
    ) : HomeBaseViewHolder<List<Banner>, Banner>(binding) {

        override fun bindData(dataBind: List<Banner>, onClick: (Banner) -> Unit) {
            // An empty banner list shows the placeholder image and hides the banner view, and only
            // the view that is shown gets sized.
            val isNoItems = dataBind.isEmpty()
            binding.ivPlaceholder.visible(isNoItems)
            binding.homeBannerView.visible(!isNoItems)
            if (isNoItems) {
                setupCarouselWidthAndHeight(binding.ivPlaceholder)
                binding.ivPlaceholder.load(R.drawable.admanager_placeholder)
            } else {
                setupCarouselWidthAndHeight(binding.homeBannerView)

                binding.homeBannerView.addAll(dataBind)
                binding.homeBannerView.setOnItemClickListener {
                    onClick(it)
                }
            }
        }

        /**
         * Registers a one-shot layout listener: on the next layout pass it sets carouselLayout's
         * params from the given view and then removes itself, so it does not reassign the params
         * on every later pass. Each bindData call adds a new listener.
         */
        private fun setupCarouselWidthAndHeight(view: View) {
            binding.carouselLayout.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.carouselLayout.layoutParams =
                            view.calculateLinearLayoutParamsByWidthAndHeight()

                        binding.carouselLayout.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                })
        }
    }

    /**
     * T is the type of data bound to the row and Z is the type passed to the click callback;
     * binding.root becomes the item view.
     */
    abstract class HomeBaseViewHolder<T : Any, Z : Any>(
        open val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bindData(dataBind: T, onClick: (Z) -> Unit)
    }

    class LoyaltySectionViewHolder(
        override val binding: HomeLoyaltySectionViewHolderBinding
    ) : HomeBaseViewHolder<SectionLoyalty, SectionLoyalty>(binding) {

        override fun bindData(dataBind: SectionLoyalty, onClick: (SectionLoyalty) -> Unit) {
            val composeView = binding.composeView
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the row is detached while scrolling.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The click reports the bound SectionLoyalty and not any value from the composable.
            composeView.setContent { LoyaltySectionViewHolderContent { onClick(dataBind) } }
        }
    }

    class SectionCardViewHolder(
        override val binding: NHomeSectionViewHolderBinding
    ) : HomeBaseViewHolder<SectionCard, SectionCard>(binding) {

        override fun bindData(dataBind: SectionCard, onClick: (SectionCard) -> Unit) {
            binding.sectionHomeTitle.setText(dataBind.code)

            // With no media, the placeholder drawable is loaded directly; otherwise the first
            // media item's URL is loaded, with the same drawable as its placeholder.
            if(dataBind.media.data.isEmpty()) {
                binding.sectionHomeImage.load(R.drawable.placeholder_mcd2)
            } else {
                binding.sectionHomeImage.load(
                    dataBind.media.data.getOrNull(0)?.mediaUrl,
                    placeholder = R.drawable.placeholder_mcd2
                )
            }

            // A tap anywhere on the row reports the bound card.
            binding.root.setOnClickListener { onClick(dataBind) }
        }
    }
}
