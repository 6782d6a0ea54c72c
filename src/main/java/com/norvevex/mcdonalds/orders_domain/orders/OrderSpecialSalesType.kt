/*
 * Lists special sale types; Roblox is the only one.
 */
package com.norvevex.mcdonalds.orders_domain.orders

enum class OrderSpecialSalesType{
    Roblox
}
