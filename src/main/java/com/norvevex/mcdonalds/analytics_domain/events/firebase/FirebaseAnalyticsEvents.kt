package com.norvevex.mcdonalds.analytics_domain.events.firebase

/**
 * Each entry carries the exact event name sent to Firebase, so renaming an entry is harmless but
 * changing its string splits the reported data.
 */
enum class FirebaseAnalyticsEvents(override val eventName: String): FirebaseEvent {
    OrderFailed("order_failed"),
    OrderCancelledBefore("order_cancelled_before"),
    /**
     * The sent name differs from the entry name, so search the string value when tracing this
     * event in reports.
     */
    RidersNotAvailable("sin_rider"), //No deliveries available
    /**
     * Same string as AnalyticsWarningType.WithoutCoverage, so both report under one name.
     */
    RestaurantNotAvailable("sin_cobertura"), // no coverage
    StartEcommerce("ecommerce_home"),
    StartCoupons("coupon_home"), // Inicio cupones
    ToogleDlv("click_dlv"),
    ToogleMop("click_mop"),
    ClickWhatsapp("click_whatsapp_consultas"),
    SelectPaymentType("select_payment_type"),
    ScannerQr("scanner_qr"),
    ViewPromotion("view_promotion"), //view category promotion details
    AddFavorites("add_favorites"),
    RemoveFavorites("remove_favorites"),
    SelectRestaurant("select_restaurant"),
    Click("click"), // CLick a un portal
    /**
     * Same string as AnalyticsWarningType.RestaurantClosed.
     */
    ClosedRestaurant("closed_restaurant"),
    TrackMyOrder("track_my_order"), // Ver estado de pedido
    SinLogin("sin_login"), // Ir a login/unete
    ConfirmAddress("confirm_address"), // Confirmar direccion
    GetBill("get_bill"), // Click a factura
    GoToPay("go_to_pay"), // boton de pagar en el ultimo paso del carrito
    /**
     * Pair with CustomError: form validation failures go here, any other custom error goes there.
     */
    FormError("form_error"), // evento dinamico enviar formulario , validacion del form
    ApplyCoupon("apply_coupon"), // LLamar endpoint con el cupon seleccionado
    CustomError("custom_error"), // Cualquier error personalizado que no se coincida con el FormError
    EcommercePurchase("ecommerce_purchase"),  // EVENTO DE COMPRA
    /**
     * The sent name lacks the "ecommerce_" prefix that EcommercePurchase carries.
     */
    EcommerceFrontPurchase("front_purchase"),
    AddTip("add_tip"), // Se agrega una propina
    Join("join"),  // va a pantalla join /enrollment
    NotNow("not_now"), // El usuario se queda en modo invitado
    ChangeRestaurant("change_restaurant"), // icono de change restaurant
    MymHome("mym_home"), // CLick al portal mi cuenta
    AddDiscount("add_discount"), // agrega el descuento
    RepeatOrderOk("repeat_order_ok"), // Llamado de antes de repetir orden
    RepeatOrder("repeat_order"), // click en repetir pedido
    SavePayment("save_payment"),
    GetOffer("get_offer"), // Llamado de la oferta
    GetOnline("get_online"), // Pedir online
    /**
     * The sent name keeps the uppercase "QR", so it must match case exactly wherever it is
     * queried.
     */
    GetQR("get_QR"), // llamado de QR
    ClickGetQR("click_get_QR"), // click en QR 
    MyOrders("my_orders"), // Click en mis pedidos historial
    MyOrdersInProgress("click_in_progress"), // Click en pedidos en progreso
    MyOrdersFinished("click_finished"), // Click en pedidos terminados
    /**
     * Same string as AnalyticsWarningType.ConfirmPopUp.
     */
    ConfirmPopUp("confirm_popup"), // Confirmar el popup de resetcart
    FormSubmit("form_submit"), // Enviar el formulario
    SendCode("send_code"), // Enviar el codigo
    FitMap("fit_map"), // mover el mapa
    GetExternalCoupon("get_external_coupon"), // existe un cupon 3po
    AddPaymentMethod("add_payment_method"), // en la pantalla de agregar cupon se le da al signo subir metodo de pago
    RemoveAccount("remove_account"), // aqui ya se borra una cuenta
    SurveySubmit("survey_submit"), // submit de la encuesta
    DeliveryOptions("delivery_options"), // opciones de la encuesta
    Copy("copy"), // copiar un elemento
    OnWay("on_way"), // Ir a rastrear
    SelectPickup("select_pickup"), // campos obligatoios de PickUp
    /**
     * Same string as AnalyticsCustomErrorType.FarRestaurant's description.
     */
    TooFar("too_far"), // Se la dirección más cercana del usuario es muy lejana
    GoCart("go_cart"),
    ContinueOrdering("continue_ordering"), // Seguir ordenando
    SearchCloserRestaurant("search_closer_restaurant"), // Buscar un restaurante cercano
    GoEcommerce("go_ecommerce"), // LLegar a home eco
    ClickArrived("click_arrived"), // Botón se llegó
    EnrollmentCompleted("enrollment_completed"), // cuando manda el enrollment ccompleto
    ValidationWarning("validation_warning"),
    CustomizeItem("customize_item"), // Poner mas informacion de un producto
    SelectComponent("select_component"),
    AdditionalComponent("additional_component"),
    CustomizeIngredients("customize_ingredients"), // un evento para saber que alguien entro a las opciones de personalizacion de ingredientes
    SaveIngredients("save_ingredients"), // guardo los ingredientes
    ProductNotAvailable("product_not_available"), // un producto no esta disponibl
    DisplayList("display_list"), // ver lista
    DisplayMap("display_map"), // ver mapa
    SelectRestaurantAutomatic("select_restaurant_automatic"), //Se lee el primer restuante que se eligio al por primera vez al loguearse
    SelectAddress("select_address"), // Address seleccionado por el modal de selección de direccion
    ChangeDeliveryOptions("change_delivery_options"),
    WalkThrough("walkthrough"),
    WalkThroughClose("walkthrough_close"), // click ecosistema al cerrar
    GoLogin("go_login"), // click cta ecosistema
    WalkThroughAccount("walkthrough_account"),
    GoEnrollment("go_enrollment"), // click cta ecosistema
    /**
     * Ends with an underscore, unlike every other entry; any suffix appended to it joins without
     * another separator.
     */
    SubMenuMore("submenu_more_"), // click submenu mas
    Go3PO("go_3po"), // click go to 3PO from submenu
    GoMym("go_mym"), // click go to MyM from submenu
    WantJoin("want_join"), // cTA all portal sin login
    SelectPickupRestaurant("select_pickup_restaurant"), // Se selecciona un restaurante desde Mapa, listado o cercano
    SelectPickupTakeAway("select_pickup_take_away"), // Se hace clic en pedir en este restaurant
    SelectLogin("select_login"),
    ContinueGuest("continue_guest"),
    SelectCountry("select_country"),
    GeoLocate("geolocate"),
    ActivateGeolocation("activate_geolocation"),
    ModifyEmail("modify_email"),
    SaveNewEmail("save_new_email"),
    ClickGetPreOrder("click_get_pre_order"), //  TAP PreOrder Now home modular
    GetPreOrder("get_pre_order"), // Servicio Precheck Ok
    DeclineGetPreOrder("decline_get_pre_order"), // Botón No Gracias Modal "Ahora no, quiero un nuevo pedido"
    ViewOrders("view_orders"), // OnResume desde Mis Pedidos
    ViewOrderDetail("view_order_detail"), //   OnResume desde el detalle de mi pedido
    /**
     * Same string as AnalyticsWarningType.IncompatibleProduct.
     */
    IncompatibleProduct("incompatible_product"),
    ImInRestaurant("im_in_restaurant"), // "I am at the restaurant" on a pick-up order
    ImInRestaurant2("im_in_restaurant_2"), // the same, confirmed while away from the restaurant
}
