/*
 * Shows the user's generated coupons in a ListAdapter that compares items by couponId. Each row
 * binds the campaign image and code, the start and end validity dates, and a status line built
 * from the status string and the days left until expiration. Franchisee campaigns replace the two
 * validity lines with a fixed valid-until text and a detail link. A row tap and a detail-link tap
 * both pass the same coupon to onItemClicked, and mustOpenDetailSection is set on the item first
 * to tell them apart.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemCouponGeneratedHolderBinding
import com.torravio.mcdonaldsbr.extensions.calculateLinearLayoutParamsByWidthAndHeight
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import com.norvevex.mcdonalds.core_domain.domain.extensions.convertDateFromLongToStringByLanguage
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.extensions.setHtmlText
import com.norvevex.mcdonalds.core_ui.extensions.underline
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

/**
 * Status values that bind compares, ignoring case, to choose the status line.
 */
const val DELIVERED = "delivered"
const val REDEEMED = "redeemed"
const val EXPIRED = "expired"

class GeneratedCouponAdapter(private val onItemClicked: (CouponGenerated) -> Unit) :
    ListAdapter<CouponGenerated, GeneratedCouponAdapter.ViewHolder>(DefaultItemCallback(CouponGenerated::couponId)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCouponGeneratedHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(binding: ItemCouponGeneratedHolderBinding) :
        ViewBindingViewHolder<ItemCouponGeneratedHolderBinding>(binding) {

        /**
         * Listeners are set once per holder and look up the item when clicked, so they stay
         * correct after the holder is rebound to another position.
         */
        init {
            binding.root.setOnClickListener {
                getItemClicked(false)
            }
            binding.mcDetailFQC.setOnClickListener {
                getItemClicked(true)
            }
        }

        /**
         * Clicks that arrive while the holder has no adapter position are dropped; otherwise the
         * flag is written onto the list item itself before it goes to onItemClicked.
         */
        private fun getItemClicked(mustGoToDetailSection: Boolean) {
            if (bindingAdapterPosition != DiffUtil.DiffResult.NO_POSITION) {
                getItem(bindingAdapterPosition).mustOpenDetailSection = mustGoToDetailSection
                onItemClicked(getItem(bindingAdapterPosition))
            }
        }

        /**
         * Sets the image layout params after a layout pass, then unregisters itself, so each
         * registration resizes the image only once.
         */
        private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = binding.mcImage.calculateLinearLayoutParamsByWidthAndHeight()
                binding.mcImage.layoutParams = params
                binding.mcImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

        fun bind(value: CouponGenerated) = with(binding) {
            // With a campaign, an informative coupon shows the partner button text instead of its
            // code; without a campaign, the placeholder image and the raw code are used.
            value.campaign?.let { campaign ->
                mcImage.load(campaign.image, R.drawable.placeholder_mcd2, R.drawable.placeholder_mcd2)
                mcCodeCoupon.text = if (value.informative) campaign.informative.partnerButtonText else value.code
            } ?: run {
                mcImage.setImageResource(R.drawable.placeholder_mcd2)
                mcCodeCoupon.text = value.code
            }
            mcTitle.text = value.campaign?.title
            mcDescription.setHtmlText(value.campaign?.description ?: "")
            // Each date may be null and goes through orZero. The zero-hour values feed the
            // validity texts, while Utils.getDayLeft receives both the zero-hour and the exact
            // expiration time.
            val dateDeliveryOnZeroHour = value.deliveredAtToZero?.time.orZero()
            val dateExpirationOnZeroHour = value.expirationDateToZero?.time.orZero()
            val dateExpiration = value.expirationDate?.time.orZero()
            val daysLeft = Utils.getDayLeft(dateExpirationOnZeroHour, dateExpiration)
            val initValidity = itemView.context.getString(R.string.coupons_detail_start_validity).plus(" ")
                .plus(dateDeliveryOnZeroHour.convertDateFromLongToStringByLanguage())
            val expirationValidity = itemView.context.getString(R.string.coupons_detail_end_validity)
                .plus(" ")
                .plus(dateExpirationOnZeroHour.convertDateFromLongToStringByLanguage())
            // A campaign with a non-empty franchiseesType list is a franchisee coupon; when the
            // campaign or the list is missing, isNullOrEmpty is true and the coupon is treated as
            // a non-franchisee one.
            val isFranchisee = !value.campaign?.franchiseesType.isNullOrEmpty().orFalse()
            mcInit.visible(!isFranchisee)
            mcExpiration.visible(!isFranchisee)
            mcInitFQC.visible(isFranchisee)
            mcDetailFQC.visible(isFranchisee)

            binding.mcInit.text = initValidity
            binding.mcExpiration.text = expirationValidity
            // The status line is made visible on every bind, even when its text ends up empty.
            daysLeftText.visibility = View.VISIBLE
            binding.mcInitFQC.text = itemView.context.getString(R.string.coupon_fqc_valid_until)
            binding.mcDetailFQC.text = itemView.context.getString(R.string.coupon_fqc_view_detail_info)
            binding.mcDetailFQC.underline()
            // Link movement, underline and white text are applied on every bind, while the tap
            // itself is still handled by the listener set in init.
            binding.mcDetailFQC.movementMethod = LinkMovementMethod.getInstance()
            binding.mcDetailFQC.setTextColor(Color.WHITE)
            val context = binding.root.context
            // Only a delivered coupon depends on days left; an unrecognised status leaves the line
            // empty.
            binding.daysLeftText.text = when {
                value.status.equals(DELIVERED, true) -> getDeliveredString(context, daysLeft)
                value.status.equals(REDEEMED, true) -> context.getString(R.string.coupons_user_text_redeemed)
                value.status.equals(EXPIRED, true) -> context.getString(R.string.coupons_user_text_expired)
                else -> emptyString()
            }
            // Registers the one-shot sizing listener so the image is resized after this bind's
            // layout.
            binding.mcImage.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }

        /**
         * For example, 3 days gives the ribbon text filled with "3", 0 gives the today text, and
         * -1 gives the expired text.
         */
        private fun getDeliveredString(context: Context, daysLeft: Long) =
            when {
                daysLeft > 0 -> context.getString(R.string.coupons_user_ribbonday_android, daysLeft.toString())
                daysLeft == 0L -> context.getString(R.string.coupons_user_today)
                else -> context.getString(R.string.coupons_user_text_expired)
            }
    }
}
