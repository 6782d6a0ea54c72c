package com.norvevex.mcdonalds.analytics_domain.funnel

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_domain.walkthrough.WalkThroughSteps

/**
 * Description: File to map all default Ecommerce for Firebase Analytics
 */

const val IsRegular = "regular"
const val IsCrossSelling = "cross_selling"
const val IsManual = "manual"
const val DISCOUNT_BY_PAYMENT_METHOD = "payment_method_card"

/**
 * Key: discount by employee coupon
 */
const val EmployeeCoupon = "EMPLOYEE"

/**
 * Key: yuno payment
 */
const val PaymentTypeYuno = "front_yuno"

/**
 * Key: front payment
 */
const val PaymentTypeFront = "front"

const val GenericRestaurant = "GENERIC"

const val OnlineStore = "Sample Burger Store"

const val MethodTable = "MOP - Mesa"
const val MethodMcAuto = "MOP - Automac"
const val MethodParking = "MOP - Estacionamiento"
const val MethodRestaurant = "MOP - Mostrador"

/*FIREBASE CUSTOM DIMENSIONS*/
const val CD_INDEX_CLIENT_ID = 2
/**
 * Custom dimension slots are positional indexes; changing one moves the value into another
 * dimension.
 */
const val CD_INDEX_MCID = 4
const val CD_INDEX_COUNTRY = 5
const val CD_INDEX_AREA = 6

/**
 * Maps the login data type to the analytics method type.
 */
fun DataType.toAnalyticsMethodType(): AnalyticsMethodType = when (this) {
    DataType.GOOGLE -> AnalyticsMethodType.GOOGLE
    DataType.FACEBOOK -> AnalyticsMethodType.FACEBOOK
    // Database logins are reported as the email method.
    DataType.DATABASE -> AnalyticsMethodType.EMAIL
}

/**
 * Maps a walkthrough step to its analytics step name, or null when there is no step.
 */
fun WalkThroughSteps?.toAnalyticsWalkthroughStepString(): String? = when (this) {
    WalkThroughSteps.SHOW_ADDRESS_STEP -> AnalyticsWalkthroughStep.ADDRESS
    WalkThroughSteps.SHOW_BAG_STEP -> AnalyticsWalkthroughStep.CART
    WalkThroughSteps.SHOW_LOYALTY_STEP -> AnalyticsWalkthroughStep.LOYALTY
    // The QR step shares the account step name but not its type, which is always no-ecommerce.
    WalkThroughSteps.SHOW_MY_ACCOUNT_STEP, WalkThroughSteps.QR_STEP -> AnalyticsWalkthroughStep.ACCOUNT
    WalkThroughSteps.SHOW_COUPONS_STEP -> AnalyticsWalkthroughStep.COUPON
    null -> null
}?.step?.orElse { emptyString() }

/**
 * Maps a walkthrough step to its analytics type name, or null when there is no step.
 */
fun WalkThroughSteps?.toAnalyticsWalkthroughTypeString(hasCountryEcommerce: Boolean = true): String? = when (this) {
    WalkThroughSteps.SHOW_ADDRESS_STEP, WalkThroughSteps.SHOW_BAG_STEP -> AnalyticsWalkthroughType.ECOMMERCE
    WalkThroughSteps.SHOW_LOYALTY_STEP -> AnalyticsWalkthroughType.LOYALTY
    WalkThroughSteps.SHOW_MY_ACCOUNT_STEP -> if (hasCountryEcommerce) {
        AnalyticsWalkthroughType.ECOMMERCE
    } else {
        AnalyticsWalkthroughType.NO_ECOMMERCE
    }
    WalkThroughSteps.QR_STEP -> AnalyticsWalkthroughType.NO_ECOMMERCE
    WalkThroughSteps.SHOW_COUPONS_STEP -> AnalyticsWalkthroughType.COUPON
    null -> null
}?.type?.orElse { emptyString() }
