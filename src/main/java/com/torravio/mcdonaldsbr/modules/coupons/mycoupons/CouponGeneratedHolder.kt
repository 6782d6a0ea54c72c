/*
 * Binds a CouponGenerated to an item_coupon_generated_holder row for an easy-recycler list. The
 * row shows the image and code (or the partner button text for informative coupons), title, HTML
 * description, start and end validity lines, and a ribbon for days left or status. After each
 * bind, setHeightImageView resets a pass counter and registers a global layout listener. That
 * listener reapplies layout params computed by ViewUtils to the image and removes itself after a
 * fixed number of passes. The counter is the only state shared between bindTo and the listener.
 * All child views are reached through the private extension properties at the end of the file.
 */
package com.torravio.mcdonaldsbr.modules.coupons.mycoupons

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.torravio.mcdonalds.core.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.utils.extension.setHtmlText

class CouponGeneratedHolder (private val context: Context, parent: ViewGroup) : EasyViewHolder<CouponGenerated>(context, parent, R.layout.item_coupon_generated_holder) {

    /**
     * Counts layout passes since the last bind; setHeightImageView writes it and the listener
     * reads and increments it.
     */
    private var updateHeightIndex = 0

    override fun bindTo(value: CouponGenerated) {
        value.campaign?.let { campaign ->
            itemView.mcImage.load(campaign.image, R.drawable.placeholder_mcd2, R.drawable.placeholder_mcd2)
            // Informative coupons show the campaign's partner button text in place of the coupon
            // code.
            itemView.mcCodeCoupon.text = if (value.informative) campaign.informative.partnerButtonText else value.code
        } ?: run {
            itemView.mcImage.setImageResource(R.drawable.placeholder_mcd2)
            itemView.mcCodeCoupon.text = value.code
        }

        itemView.mcTitle.text = value.campaign?.title
        itemView.mcDescription.setHtmlText(value.campaign?.description ?: "")

        // A missing date becomes 0L, and that value is still formatted and shown as a date.
        val initDate = (value.deliveredAtToZero?.time ?: 0L)
        val finalDate = (value.expirationDateToZero?.time ?: 0L)

        val initDateValidityText = context.getString(R.string.coupons_detail_start_validity) + " " + Utils.convertDateFromLongToDate(initDate)
        val expirationDateValidityText = context.getString(R.string.coupons_detail_end_validity) + " " + Utils.convertDateFromLongToDate(finalDate)
        itemView.mcInit.text = initDateValidityText
        itemView.mcExpiration.text = expirationDateValidityText

        // The sign of this value picks the ribbon text for delivered coupons below.
        val dayLeft = Utils.getDayLeft(finalDate, value.expirationDate?.time ?: 0L)
        itemView.daysLeftText.visibility = View.VISIBLE

        // Status is matched ignoring case; any other status leaves the ribbon text as it was while
        // keeping it visible.
        when {
            value.status.equals("delivered", ignoreCase = true) -> {
                when {
                    // Exactly 1 uses the singular string, while larger values such as 3 use the
                    // plural string with "3".
                    dayLeft > 0L -> when (dayLeft) {
                        1L -> itemView.daysLeftText.text = context.getString(R.string.coupons_user_ribbonday_android, dayLeft.toString())
                        else -> itemView.daysLeftText.text = context.getString(R.string.coupons_user_ribbondays_android, dayLeft.toString())
                    }
                    // Zero shows the "today" text, and a negative value shows the expired text.
                    dayLeft == 0L -> itemView.daysLeftText.setText(R.string.coupons_user_today)
                    else -> itemView.daysLeftText.setText(R.string.coupons_user_text_expired)
                }
            }
            value.status.equals("redeemed", ignoreCase = true) -> itemView.daysLeftText.setText(R.string.coupons_user_text_redeemed)
            value.status.equals("expired", ignoreCase = true) -> itemView.daysLeftText.setText(R.string.coupons_user_text_expired)
        }

        setHeightImageView()
    }

    private fun setHeightImageView() {
        updateHeightIndex = 0
        itemView.mcImage.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    // Resizes the image on each layout pass and detaches itself after a number of passes
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The extension getters below throw when the view is missing, so this lookup guards
            // the resize.
            if (itemView.findViewById<ImageView>(R.id.mcImage) != null) {
                val layoutParams: LinearLayout.LayoutParams = ViewUtils.calculateLinearLayoutParamsByWidthAndHeight(itemView.mcImage)
                itemView.mcImage.layoutParams = layoutParams
                // The check runs before the increment, so starting from 0 the listener resizes on
                // 12 passes before it detaches.
                if (updateHeightIndex > 10) {
                    itemView.mcImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                updateHeightIndex++
            }
        }
    }
}

/**
 * Each getter repeats findViewById on every access and throws a NullPointerException if the id is
 * absent from the view.
 */
private val android.view.View.daysLeftText: android.widget.TextView get() = findViewById(R.id.daysLeftText)!!
private val android.view.View.mcCodeCoupon: android.widget.TextView get() = findViewById(R.id.mcCodeCoupon)!!
private val android.view.View.mcDescription: android.widget.TextView get() = findViewById(R.id.mcDescription)!!
private val android.view.View.mcExpiration: android.widget.TextView get() = findViewById(R.id.mcExpiration)!!
private val android.view.View.mcImage: android.widget.ImageView get() = findViewById(R.id.mcImage)!!
private val android.view.View.mcInit: android.widget.TextView get() = findViewById(R.id.mcInit)!!
private val android.view.View.mcTitle: android.widget.TextView get() = findViewById(R.id.mcTitle)!!
