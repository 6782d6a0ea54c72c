/*
 * Click handler that shows or hides the offer details section of DetailCampaignActivity and swaps
 * the arrow icon to match. When the section is expanded, it posts a ScrollOnPostRunnable built
 * with this listener and the clicked view, and that runnable scrolls the page to the details. The
 * views are looked up by id on every click, so no view references are cached between clicks.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torravio.mcdonaldsbr.R

class OfferDetailsToggleListener(val activity: DetailCampaignActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        var llOfferDetailsContent = activity.findViewById<LinearLayout>(R.id.ll_offer_details_content)

         // Only VISIBLE counts as expanded; both INVISIBLE and GONE take the expand branch.
         if (llOfferDetailsContent.visibility == View.VISIBLE) {
            llOfferDetailsContent = activity.findViewById<LinearLayout>(R.id.ll_offer_details_content)
            llOfferDetailsContent.visibility = View.GONE
            val ivShowHideDetails = activity.findViewById<ImageView>(R.id.iv_show_hide_details)
            ivShowHideDetails.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down_grey))
        } else {
            llOfferDetailsContent = activity.findViewById<LinearLayout>(R.id.ll_offer_details_content)
            llOfferDetailsContent.visibility = View.VISIBLE
            // Posting runs the scroll later on the UI thread instead of inside this click, after
            // the visibility change has been processed.
            view.post(ScrollOnPostRunnable(this@OfferDetailsToggleListener, view))

            val ivShowHideDetails = activity.findViewById<ImageView>(R.id.iv_show_hide_details)
            ivShowHideDetails.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_arrow_up_grey
                )
            )
        }
    }
}
