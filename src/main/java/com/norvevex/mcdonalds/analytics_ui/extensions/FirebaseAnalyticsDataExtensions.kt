/*
 * Turns an analytics record into the Android Bundle that Firebase Analytics event logging takes,
 * and turns the default parameters into a separate small Bundle. The event builder first flattens
 * all product lists into a list of per-item Bundles. It then fills a second Bundle with
 * event-level parameters, copying most of them only when set, and finally copies that Bundle into
 * the result. Bundle keys are replaced by later puts, so the order of the put calls decides which
 * field wins when two fields share a key. The private name table is read last, after all the
 * explicit fields.
 */
package com.norvevex.mcdonalds.analytics_ui.extensions

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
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
 * Builds a new Bundle on every call, so two calls on the same data differ at least in their
 * "timestamp" value.
 */
fun FirebaseAnalyticsData.buildBundle(): Bundle = Bundle().apply {
    // The four lists are joined in this order, so the 1-based item index runs on across lists. For
    // example, two entries in products and one in items give indices 1, 2 and 3. A null optional
    // list adds nothing.
    val allProducts = products + items.orEmpty() + itemList.orEmpty() + arrayProducts.orEmpty()
    // Every item carries id, name, category, quantity, price, index, discount, points and loyalty.
    // The other item keys appear only when their product field is non-null.
    val arrayBundleItems = allProducts.mapIndexed { index: Int, product: EcommerceFunnelProduct ->
        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.categoryName)
            product.itemListName?.let { putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, it) }
            // A missing quantity or price falls back to zero through orZero, so an item with no
            // price is reported with price 0.0 instead of being left out. The price is passed
            // through div100 before it is stored as a Double.
            putInt(FirebaseAnalytics.Param.QUANTITY, product.qty.orZero())
            putDouble(FirebaseAnalytics.Param.PRICE, product.price.orZero().div100())
            // Adding 1L widens the index to Long to match putLong, so the first product gets 1.
            putLong(
                FirebaseAnalytics.Param.INDEX,
                index + 1L
            )//Indices start at 1
            product.coupon?.let {
                putString(FirebaseAnalytics.Param.COUPON, it)
            }
            // The per-item discount uses the same zero fallback and div100 conversion as the
            // price.
            putDouble(FirebaseAnalytics.Param.DISCOUNT, product.discount.orZero().div100())
            putInt("points", product.points.orZero())
            // loyalty is written through toString on every item, so the key is always present as a
            // string whatever the product field holds.
            putString("loyalty", product.loyalty.toString())
            // Boolean flags go out as "true" or "false" strings, not Boolean values. This per-item
            // pre_order lives in the nested item Bundle and never collides with the event-level
            // pre_order below.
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
        // Currency and list name are tied to the items array. With no products at all, none of the
        // three keys is written, even when currencyAcronym or itemListName is set.
        if (arrayBundleItems.isNotEmpty()) {
            putParcelableArrayList(
                FirebaseAnalytics.Param.ITEMS,
                arrayBundleItems
            )//We need a Parcelable ArrayList
            // currency and item_list_name may be replaced later by the entries of the same name in
            // namedParams when those are non-null.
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
        // revenue goes under the VALUE key, which the value field overwrites further down when it
        // is set. With revenue 12.5 and value 10.0, the event reports 10.0.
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
        // couponCode writes to the same key later on, so this value is replaced when both fields
        // are set.
        this@buildBundle.coupon?.let { putString(FirebaseAnalytics.Param.COUPON, it) }
        this@buildBundle.country?.let { putString("country", it) }
        // A delivery type whose area text is empty is reported as "Ninguno". Otherwise the area is
        // upper-cased, so "delivery" becomes "DELIVERY". The analytics_delivery_type entry in
        // namedParams uses toArea without upper-casing.
        this@buildBundle.deliveryType?.let {
            putString(
                "delivery_type",
                it.toArea().uppercase().ifEmpty { null }.orElse { "Ninguno" }
            )
        }

        // From here on most fields follow one rule: a null field leaves its key absent rather than
        // writing an empty or default value.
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
        // The event-level discount is stored as given, unlike the per-item discounts, which pass
        // through div100.
        this@buildBundle.discount?.let {
            putDouble(FirebaseAnalytics.Param.DISCOUNT, it)
        }
        if (this@buildBundle.screenName != null) {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, this@buildBundle.screenName)
        }
        // This is put after revenue, so it wins on the shared VALUE key.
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

        // Unlike the per-item loyalty, the event-level loyalty key is written only when the field
        // is non-null. Item keys sit in nested Bundles, so these top-level loyalty and points keys
        // never clash with them.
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

        // This is written after coupon on the same COUPON key, so couponCode takes precedence when
        // both are set.
        if(this@buildBundle.couponCode != null) {
            putString(FirebaseAnalytics.Param.COUPON, this@buildBundle.couponCode)
        }

        if(this@buildBundle.qrType != null){
            putString("qr_type", this@buildBundle.qrType)
        }

        if (this@buildBundle.pickupType != null) {
            putString("pickup_type", this@buildBundle.pickupType)
        }

        // Every event gets this key: the wall-clock time in milliseconds at build time, stored as
        // a decimal string rather than a Long.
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

        // restaurant_close is always present. A null field is reported as "false" through orFalse.
        putString(
            "restaurant_close",
            this@buildBundle.restaurantClose.orFalse().toString()
        )

        if(this@buildBundle.cancellationType != null) {
            putString("cancelation_type",this@buildBundle.cancellationType)
        }

        if(this@buildBundle.cancellationWarning != null) {
            putString("cancelation_warning",this@buildBundle.cancellationWarning)
        }
        // pre_order is written as a string only when the field is non-null, matching the per-item
        // flag's format.
        if(this@buildBundle.preOrder != null) {
            putString(
                "pre_order",
                this@buildBundle.preOrder.toString()
            )
        }
        // The name table runs last, so any of its non-null values replace keys already written
        // above, such as currency, item_list_name or restaurant_code. Names repeated inside the
        // table (product_name, restaurant_id, user_id) resolve the same way. The later non-null
        // entry wins, and a null later entry keeps the earlier value.
        this@buildBundle.namedParams().forEach { (key, value) ->
            when (value) {
                // Null values are skipped. Doubles and Ints keep their numeric type, and delivery
                // types go out as their area text. Every other type, including Boolean and Long,
                // is stored through toString.
                null -> Unit
                is Double -> putDouble(key, value)
                is Int -> putInt(key, value)
                is AnalyticsDeliveryType -> putString(key, value.toArea())
                else -> putString(key, value.toString())
            }
        }



    }
    //Add the arrayBundle into our parent Bundle
    putAll(arrayBundle)
}

/** The event parameters that go out under their own snake_case names, null when not set. */
private fun FirebaseAnalyticsData.namedParams(): List<Pair<String, Any?>> = listOf(
    "advance_sale_checkout" to advanceSaleCheckout,
    "affiliation" to affiliation,
    "amount" to amount,
    "analytics_delivery_type" to analyticsDeliveryType,
    "analytics_restaurant_number" to analyticsRestaurantNumber,
    "backend_sdk" to backendSdk,
    "campaign_id" to campaignId,
    "campaign_title" to campaignTitle,
    "campaign_type" to campaignType,
    "cart_id" to cartId,
    "channel" to channel,
    "checkout_subtype" to checkoutSubtype,
    "city" to city,
    "claim" to claim,
    "cost_pnt" to cost_pnt,
    "currency" to currency,
    "currency_code" to currencyCode,
    "customer_id" to customerId,
    "custom_error_type" to customErrorType,
    "delivery_amount" to deliveryAmount,
    "delivery_city" to deliveryCity,
    "delivery_city_address" to deliveryCityAddress,
    "delivery_option" to deliveryOption,
    "delivery_position" to deliveryPosition,
    "delivery_town" to deliveryTown,
    "discount_amount" to discountAmount,
    "discount_value" to discountValue,
    "error" to error,
    "error_message" to errorMessage,
    "event_category" to eventCategory,
    "final_tip" to finalTip,
    "finish_survey" to finishSurvey,
    "fulfillment_type" to fulfillmentType,
    "hour" to hour,
    "hour_close" to hourClose,
    "hour_open_close" to hourOpenClose,
    "id" to id,
    "index" to index,
    "is_advance_sales_product" to isAdvanceSalesProduct,
    "is_delivery" to isDelivery,
    "is_document_added" to isDocumentAdded,
    "is_loyalty" to isLoyalty,
    "is_loyalty_order" to isLoyaltyOrder,
    "is_loyalty_present" to isLoyaltyPresent,
    "is_promotion" to isPromotion,
    "is_recommended" to isRecommended,
    "is_redeem" to isRedeem,
    "is_repeat_order" to isRepeatOrder,
    "is_test_order" to isTestOrder,
    "item_list_name" to item_list_name,
    "loyalty_amount" to loyaltyAmount,
    "loyalty_points_earned" to loyaltyPointsEarned,
    "loyalty_type" to loyaltyType,
    "mcdo_user_id" to mcdoUserId,
    "mc_id" to mcId,
    "morning_breakfast" to morningBreakfast,
    "needs_order_state" to needsOrderState,
    "option_item_id" to optionItemId,
    "option_item_name" to optionItemName,
    "option_item_name_qty" to optionItemNameQty,
    "order_type" to order_type,
    "payment_alternative" to paymentAlternative,
    "payment_amount" to paymentAmount,
    "payment_error_code" to paymentErrorCode,
    "payment_error_description" to paymentErrorDescription,
    "payment_gateway" to paymentGateway,
    "payment_method" to paymentMethod,
    "payment_option" to paymentOption,
    "payment_type_location" to paymentTypeLocation,
    "pay_with_points" to payWithPoints,
    "pickup_store" to pickupStore,
    "points_earned" to pointsEarned,
    "points_history" to pointsHistory,
    "points_native" to pointsNative,
    "points_used" to pointsUsed,
    "pre_sale" to pre_sale,
    "product_name" to product_name,
    "product_id" to productId,
    "product_is_redeemable" to productIsRedeemable,
    "product_name" to productName,
    "promo_code_error_code" to promoCodeErrorCode,
    "promo_id" to promoId,
    "promo_name" to promoName,
    "promo_tags" to promoTags,
    "promotion_code" to promotionCode,
    "promotion_error_api_code" to promotionErrorApiCode,
    "promotion_error_message" to promotionErrorMessage,
    "promotion_point_amount" to promotionPointAmount,
    "promotion_value" to promotionValue,
    "purchase_id" to purchaseId,
    "qr" to qr,
    "redeemed_product" to redeemed_product,
    "relevant_content_type" to relevantContentType,
    "restaurant_code" to restaurant_code,
    "restaurant_id" to restaurantID,
    "restaurant_id" to restaurantId,
    "screen_view_name" to screenViewName,
    "selected_restaurant" to selectedRestaurant,
    "store_address" to storeAddress,
    "store_code" to storeCode,
    "store_id" to storeId,
    "survey_type" to surveyType,
    "tip_amount" to tipAmount,
    "tip_value" to tipValue,
    "type" to type,
    "user_city" to userCity,
    "user_id" to userID,
    "user_id" to userId,
    "voucher_discount_amount" to voucherDiscountAmount,
    "warning" to warning
)

/**
 * Every default key is always present here. A null content group or country is replaced with
 * emptyString(), so the Bundle always holds these four entries.
 */
fun FirebaseDefaultParameters.buildBundle() = bundleOf(
    "content_group" to contentGroup.orElse { emptyString() },
    "content_group2" to contentGroup2.orElse { emptyString() },
    "content_group3" to contentGroup3.orElse { emptyString() },
    "country" to country.orElse { emptyString() }
)
