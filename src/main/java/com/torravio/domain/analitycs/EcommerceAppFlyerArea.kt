/*
 * Names the two ecommerce areas by the short code in param.
 */
package com.torravio.domain.analitycs

enum class EcommerceAppFlyerArea(val param: String) {
    AF_MOP("mop"),
    AF_DLP("dlp")
}
