/*
 * Launch contract that opens RestaurantsDetailActivity with a Restaurant serialized to JSON by
 * Gson, and reports only whether that activity finished with RESULT_OK.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.torravio.domain.restaurants.Restaurant
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.RestaurantsDetailActivity
import com.google.gson.Gson

class RestaurantDetailContract : ActivityResultContract<Restaurant, Unit?>() {

    override fun createIntent(context: Context, input: Restaurant): Intent {
        return Intent(context, RestaurantsDetailActivity::class.java).apply {
            // The detail activity must read this exact key.
            putExtra("EXTRA_RESTAURANT_JSON", Gson().toJson(input))
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Unit? {
        // Any other result code, including a cancel, maps to null, and the returned intent is
        // ignored.
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else Unit
    }
}
