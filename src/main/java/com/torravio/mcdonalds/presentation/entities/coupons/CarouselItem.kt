/*
 * Sealed base type for every kind of item a coupon carousel holds.
 */
package com.torravio.mcdonalds.presentation.entities.coupons

sealed class CarouselItem
