/*
 * Lists the analytics events as enum constants, each carrying the event name string that is
 * reported for it.
 */
package com.torravio.domain.analitycs

/**
 * eventName overrides a property inherited through FirebaseEvent, so code holding any
 * FirebaseEvent reads the string without knowing this enum; a constant's Kotlin name and its
 * eventName can differ, as StartEcommerce shows.
 */
enum class FirebaseAnalyticsEvents(override val eventName: String) : FirebaseEvent {
    ImInRestaurant("im_in_restaurant"),
    ImInRestaurant2("im_in_restaurant_2"),
    ImInRestaurant3("im_in_restaurant_3"),

    OrderFailed("order_failed"),
    OrderCancelledBefore("order_cancelled_before"),
    OrderCancelledAfter("order_cancelled_after"),
    RidersNotAvailable("sin_rider"),
    RestaurantNotAvailable("sin_cobertura"),
    StartEcommerce("ecommerce_home"),
    StartCoupons("coupon_home"),
    ToogleDlv("click_dlv"),
    ToogleMop("click_mop"),
    ClickWhatsapp("click_whatsapp_consultas"),
    SelectPaymentType("select_payment_type"),
    ScannerQr("scanner_qr"),
    ViewPromotion("view_promotion"),
    AddFavorites("add_favorites"),
    RemoveFavorites("remove_favorites"),
    SelectRestaurant("select_restaurant"),
    Click("click"),
    ClosedRestaurant("closed_restaurant"),
    TrackMyOrder("track_my_order"),
    SinLogin("sin_login"),
    ConfirmAddress("confirm_address"),
    GetBill("get_bill"),
    GoToPay("go_to_pay"),
    FormError("form_error"),
    ApplyCoupon("apply_coupon"),
    CustomError("custom_error"),
    EcommercePurchase("ecommerce_purchase"),
    EcommerceFrontPurchase("front_purchase"),
    AddTip("add_tip"),
    /**
     * The semicolon closes the constant list, and the empty body adds no behaviour beyond each
     * name.
     */
    ;

}
