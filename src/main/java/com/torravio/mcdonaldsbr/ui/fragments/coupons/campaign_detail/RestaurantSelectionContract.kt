/*
 * Lets a caller pick a restaurant for a campaign in another activity. createIntent opens
 * CampaignRestaurantSelectionActivity with the campaign, and parseResult reads the chosen
 * ParcelizeRestaurant back from "selectedRestaurant".
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.torravio.mcdonaldsbr.model.parcelize.CampaignDetailParcel
import com.torravio.mcdonaldsbr.model.parcelize.ParcelizeRestaurant
import com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionActivity
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33

class RestaurantSelectionContract : ActivityResultContract<CampaignDetailParcel?, ParcelizeRestaurant?>() {

    override fun createIntent(context: Context, input: CampaignDetailParcel?): Intent {
        return Intent(context, CampaignRestaurantSelectionActivity::class.java).apply {
            // A null campaign is left out of the intent, not stored as a null extra.
            input?.let {
                putExtra("parcelable_campaign", input)
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ParcelizeRestaurant? {
        // Any result code other than RESULT_OK, including a cancel, gives null.
        if (resultCode != Activity.RESULT_OK) {
            return null
        }

        return intent?.let {
            // API 33 and up use the typed overload. Older versions use the deprecated call with a
            // safe cast, so a value of another type becomes null.
            if (hasTiramisu33()) {
                it.getParcelableExtra("selectedRestaurant", ParcelizeRestaurant::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra("selectedRestaurant") as? ParcelizeRestaurant
            }
        }
    }
}
