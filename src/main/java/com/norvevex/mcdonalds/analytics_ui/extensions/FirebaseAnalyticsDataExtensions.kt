package com.norvevex.mcdonalds.analytics_ui.extensions

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseDefaultParameters
import com.norvevex.mcdonalds.core_domain.domain.extensions.div100
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.toArrayList

/**
 * Flattens the funnel data into one Firebase event Bundle; only non-null fields are written,
 * except timestamp and restaurant_close, which are always present.
 */
fun FirebaseAnalyticsData.buildBundle(): Bundle = Bundle().apply {
    val arrayBundleItems = this@buildBundle.products.mapIndexed { index: Int, product: EcommerceFunnelProduct ->
        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.categoryName)
            product.itemListName?.let { putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, it) }
            putInt(FirebaseAnalytics.Param.QUANTITY, product.qty.orZero())
            // Prices arrive in hundredths and are divided by 100, e.g. 1250 becomes 12.5; a null
            // price is sent as 0.0.
            putDouble(FirebaseAnalytics.Param.PRICE, product.price.orZero().div100())
            putLong(
                FirebaseAnalytics.Param.INDEX,
                index + 1L
            )//Indices start at 1
            product.coupon?.let {
                putString(FirebaseAnalytics.Param.COUPON, it)
            }
            // Same scaling as the price, so a discount of 300 is sent as 3.0.
            putDouble(FirebaseAnalytics.Param.DISCOUNT, product.discount.orZero().div100())
            putInt("points", product.points.orZero())
            // Always written, even when loyalty is null, in which case the value is its toString()
            // of that null.
            putString("loyalty", product.loyalty.toString())
            product.isCombo?.let {
                putString("is_combo", it.toString())
            }
            product.size?.let {
                putString("size", it)
            }
            product.isAdvanceSale?.let {
                putString("pre_order", it.toString())
            }
        }
    }.toArrayList()

    val arrayBundle = Bundle().apply {
        // With no products, the items list, currency and list name are all left out, even when
        // currency and list name are set.
        if (arrayBundleItems.isNotEmpty()) {
            // The items must go in as an ArrayList of Parcelables, which is why the mapped list is
            // converted first.
            putParcelableArrayList(
                FirebaseAnalytics.Param.ITEMS,
                arrayBundleItems
            )//We need a Parcelable ArrayList
            this@buildBundle.currencyAcronym?.let {
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    it
                )
            }
            this@buildBundle.itemListName?.let {
                putString(
                    FirebaseAnalytics.Param.ITEM_LIST_NAME,
                    it
                )
            }
        }
        this@buildBundle.transactionId?.let {
            putString(
                FirebaseAnalytics.Param.TRANSACTION_ID,
                it
            )
        }
        // Both revenue and value write the VALUE key; value is put later, so it wins when both are
        // set.
        this@buildBundle.revenue?.let {
            putDouble(
                FirebaseAnalytics.Param.VALUE,
                it
            )
        }
        this@buildBundle.paymentType?.let {
            putString(
                FirebaseAnalytics.Param.PAYMENT_TYPE,
                it
            )
        }
        // couponCode writes the same COUPON key further down and overrides this one when both are
        // set.
        this@buildBundle.coupon?.let { putString(FirebaseAnalytics.Param.COUPON, it) }
        this@buildBundle.country?.let { putString("country", it) }
        this@buildBundle.deliveryType?.let {
            putString(
                "delivery_type",
                it.toArea().uppercase().ifEmpty { null }.orElse { "Ninguno" }
            )
        }

        if(this@buildBundle.errorCode != null) {
            putString("error_code", this@buildBundle.errorCode)
        }

        if(this@buildBundle.linkUrl != null) {
            putString("link_url", this@buildBundle.linkUrl)
        }

        if(this@buildBundle.outbound != null) {
            putString("outbound", this@buildBundle.outbound.toString())
        }

        if(this@buildBundle.method != null) {
            putString(FirebaseAnalytics.Param.METHOD, this@buildBundle.method)
        }
        if(this@buildBundle.errorType != null) {
            putString("error_type", this@buildBundle.errorType)
        }

        if (this@buildBundle.promotionId != null) {
            putString(FirebaseAnalytics.Param.PROMOTION_ID, this@buildBundle.promotionId)
        }
        if (this@buildBundle.promotionName != null) {
            putString(FirebaseAnalytics.Param.PROMOTION_NAME, this@buildBundle.promotionName)
        }
        if (this@buildBundle.formName != null) {
            putString("form_name", this@buildBundle.formName)
        }
        if (this@buildBundle.searchTerm != null) {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, this@buildBundle.searchTerm)
        }
        this@buildBundle.tip?.let {
            putDouble("tip", it)
        }
        this@buildBundle.tax?.let {
            putDouble(FirebaseAnalytics.Param.TAX, it)
        }
        if (this@buildBundle.bill != null) {
            putString("bill", this@buildBundle.bill)
        }
        this@buildBundle.discount?.let {
            putDouble(FirebaseAnalytics.Param.DISCOUNT, it)
        }
        if (this@buildBundle.screenName != null) {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, this@buildBundle.screenName)
        }
        this@buildBundle.value?.let {
            putDouble(FirebaseAnalytics.Param.VALUE, it)
        }
        if (this@buildBundle.itemName != null){
            putString(FirebaseAnalytics.Param.ITEM_NAME, this@buildBundle.itemName)
        }
        if (this@buildBundle.itemId != null) {
            putString(FirebaseAnalytics.Param.ITEM_ID, this@buildBundle.itemId)
        }
        if (this@buildBundle.componentId != null) {
            putString("component_id", this@buildBundle.componentId)
        }

        if(this@buildBundle.componentName != null) {
            putString("component_name", this@buildBundle.componentName)
        }

        if(this@buildBundle.ingredientsEdited != null) {
            putString("ingredients_edited", this@buildBundle.ingredientsEdited)
        }
        if(this@buildBundle.groupId != null) {
            putString("group_id", this@buildBundle.groupId)
        }

        if(this@buildBundle.secondPaymentType != null) {
            putString("payment_type2", this@buildBundle.secondPaymentType)
        }

        this@buildBundle.pointsSpent?.let {
            putInt("points_spent", it)
        }

        if(this@buildBundle.loyalty != null) {
            putString("loyalty", this@buildBundle.loyalty.toString())
        }
        this@buildBundle.points?.let {
            putInt("points", it)
        }

        this@buildBundle.shipping?.let {
            putDouble(FirebaseAnalytics.Param.SHIPPING, it)
        }

        if(this@buildBundle.restaurantCode != null) {
            putString("restaurant_code", this@buildBundle.restaurantCode)
        }

        if(this@buildBundle.restaurantType != null) {
            putString("restaurant_type", this@buildBundle.restaurantType)
        }


        if(this@buildBundle.warningType != null) {
            putString("warning_type", this@buildBundle.warningType)
        }

        if(this@buildBundle.eventOrigin != null) {
            putString("event_origin", this@buildBundle.eventOrigin)
        }

        if(this@buildBundle.offerId != null) {
            putString("offer_id", this@buildBundle.offerId)
        }

        if(this@buildBundle.offerName != null) {
            putString("offer_name", this@buildBundle.offerName)
        }

        if(this@buildBundle.couponCode != null) {
            putString(FirebaseAnalytics.Param.COUPON, this@buildBundle.couponCode)
        }

        if(this@buildBundle.qrType != null){
            putString("qr_type", this@buildBundle.qrType)
        }

        if (this@buildBundle.pickupType != null) {
            putString("pickup_type", this@buildBundle.pickupType)
        }

        // Taken at the moment the Bundle is built, in epoch milliseconds, so two calls never share
        // a value unless made in the same millisecond.
        putString(
            "timestamp",
            System.currentTimeMillis().toString()
        )
        if (this@buildBundle.sessionId != null) {
            putString(
                "session_id",
                this@buildBundle.sessionId
            )
        }

        if (this@buildBundle.screenResolution != null) {
            putString(
                "screen_resolution",
                this@buildBundle.screenResolution
            )
        }

        if(this@buildBundle.comment != null) {
            putString(
                "comment",
                this@buildBundle.comment.toString()
            )
        }

        if(this@buildBundle.walkThroughStep != null) {
            putString("wt_step",this@buildBundle.walkThroughStep )
        }

        if(this@buildBundle.walkThroughType != null) {
            putString("wt_type",this@buildBundle.walkThroughType )
        }

        // A null restaurantClose is sent as "false", so this key is never missing.
        putString(
            "restaurant_close",
            this@buildBundle.restaurantClose.orFalse().toString()
        )

        if(this@buildBundle.cancellationType != null) {
            // The keys keep the single-l spelling "cancelation"; renaming them would split the
            // data from what is already collected.
            putString("cancelation_type",this@buildBundle.cancellationType)
        }

        if(this@buildBundle.cancellationWarning != null) {
            putString("cancelation_warning",this@buildBundle.cancellationWarning)
        }
        // Top-level pre_order shares its name with the per-item key but lives in a different
        // Bundle, so neither overwrites the other.
        if(this@buildBundle.preOrder != null) {
            putString(
                "pre_order",
                this@buildBundle.preOrder.toString()
            )
        }



    }
    //Add the arrayBundle into our parent Bundle
    putAll(arrayBundle)
}

/**
 * Every key is always present; a null field becomes an empty string rather than being dropped.
 */
fun FirebaseDefaultParameters.buildBundle() = bundleOf(
    "content_group" to contentGroup.orElse { emptyString() },
    "content_group2" to contentGroup2.orElse { emptyString() },
    "content_group3" to contentGroup3.orElse { emptyString() },
    "country" to country.orElse { emptyString() }
)
