/*
 * Binds one generated coupon to a list row. It fills in the image, the code, the title, the HTML
 * description and the validity dates, then picks a ribbon text from the coupon status and the days
 * left. After each bind it resets a pass counter and registers a global layout listener on the
 * image. That listener sets layout params computed from the image view on each layout pass and
 * detaches once the counter passes ten. The counter and the listener are shared fields, so every
 * bind restarts the resizing for the row.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.mycoupons

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.utils.Utils
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.oldApp.utils.extension.setHtmlText

class CouponGeneratedHolder(
    private val context: Context,
    parent: ViewGroup
) : EasyViewHolder<CouponGenerated>(
    context,
    parent,
    R.layout.item_coupon_generated_holder
) {
    /**
     * Counts the layout passes the listener has handled since the last bind. setHeightImageView
     * resets it to 0.
     */
    private var updateHeightIndex = 0
    public override fun bindTo(value: CouponGenerated) {

        // With a campaign, the campaign image is loaded with the placeholder passed twice, and
        // informative coupons show the campaign's partner button text instead of the code. Without
        // a campaign, the placeholder and the raw code are shown.
        value.campaign?.let {
            itemView.findViewById<ImageView>(R.id.mcImage)!!.load(it.image,
                R.drawable.placeholder_mcd2,
                R.drawable.placeholder_mcd2)
            itemView.findViewById<TextView>(R.id.mcCodeCoupon)!!.text =
                if (value.informative) it.informative.partnerButtonText else value.code
        } ?: run {
            itemView.findViewById<ImageView>(R.id.mcImage)!!.setImageResource(R.drawable.placeholder_mcd2)
            itemView.findViewById<TextView>(R.id.mcCodeCoupon)!!.text = value.code
        }
        itemView.findViewById<TextView>(R.id.mcTitle)!!.text = value.campaign?.title
        // A missing description becomes an empty string, so the view is cleared rather than left
        // holding a previous row's text.
        itemView.findViewById<TextView>(R.id.mcDescription)!!.setHtmlText(value.campaign?.description?:"")
        // Missing dates fall back to 0L, which is still formatted and shown.
        val initDate: Long = value.deliveredAtToZero?.time ?: 0L
        val finalDate: Long = value.expirationDateToZero?.time ?: 0L
        // Days left come from the zeroed expiration date and the raw expiration timestamp. A
        // missing expiration makes both of them 0L.
        val dayLeft = Utils.getDayLeft(finalDate, value.expirationDate?.time?: 0L)
        val textInit =
            context.getString(R.string.coupons_detail_start_validity) + " " + Utils.convertDateFromLongToDate(
            initDate
        )
        itemView.findViewById<TextView>(R.id.mcInit)!!.text = textInit
        val textFin = context.getString(R.string.coupons_detail_end_validity)  + " " + Utils.convertDateFromLongToDate(
            finalDate
        )
        itemView.findViewById<TextView>(R.id.mcExpiration)!!.text = textFin
        itemView.findViewById<TextView>(R.id.daysLeftText)!!.visibility = View.VISIBLE
        // Status is matched ignoring case. For a delivered coupon, 1 day gives the singular
        // ribbon, 5 gives the plural filled with "5", 0 shows today, and a negative count shows
        // expired. Other statuses set no ribbon text here.
        if (value.status.equals("delivered", true)) {
            if (dayLeft > 0) {
                if (dayLeft == 1L) {
                    itemView.findViewById<TextView>(R.id.daysLeftText)!!.text =
                        context.getString(R.string.coupons_user_ribbonday_android, dayLeft.toString())
                } else {
                    itemView.findViewById<TextView>(R.id.daysLeftText)!!.text =
                        context.getString(R.string.coupons_user_ribbondays_android, dayLeft.toString())
                }
            } else if (dayLeft == 0L) {
                itemView.findViewById<TextView>(R.id.daysLeftText)!!.setText(R.string.coupons_user_today)
            } else {
                itemView.findViewById<TextView>(R.id.daysLeftText)!!.setText(R.string.coupons_user_text_expired)
            }
        } else if (value.status.equals("redeemed", true)) {
            itemView.findViewById<TextView>(R.id.daysLeftText)!!.setText(R.string.coupons_user_text_redeemed)
        } else if (value.status.equals("expired", true)) {
            itemView.findViewById<TextView>(R.id.daysLeftText)!!.setText(R.string.coupons_user_text_expired)
        }
        setHeightImageView()
    }

    private fun setHeightImageView() {
        updateHeightIndex = 0
        itemView.findViewById<ImageView>(R.id.mcImage)!!.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    // Resizes the image on each layout pass, detaching after a limited number of passes
    private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // Traced from a reset counter: passes that see 0 through 10 only resize. The twelfth
            // pass sees 11, resizes once more and removes the listener, leaving the counter at 12.
            override fun onGlobalLayout() {
                if (itemView.findViewById<ImageView>(R.id.mcImage) != null) {
                    val params = ViewUtils.calculateLinearLayoutParamsByWidthAndHeight(
                        itemView.findViewById<ImageView>(R.id.mcImage))
                    itemView.findViewById<ImageView>(R.id.mcImage)!!.layoutParams = params
                    if (updateHeightIndex > 10) {
                        itemView.findViewById<ImageView>(R.id.mcImage)!!.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                    updateHeightIndex++
                }
            }
        }
}
