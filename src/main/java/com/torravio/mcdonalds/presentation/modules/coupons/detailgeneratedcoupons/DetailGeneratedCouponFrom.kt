package com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons

/**
 * Records how the generated coupon detail screen was reached.
 */
enum class DetailGeneratedCouponFrom {
    // No se ha generado el cupon
    COUPON_DETAIL_VIEW,
    /**
     * Entered from an external link.
     */
    DEEP_LINK,
    /* Se ha entrado desde la seccion del cupon o desde la lista de descargados
         porque el cupon se ha generado previamente*/
    COUPONS_SECTION_FRAGMENT
}
