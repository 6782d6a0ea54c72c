/*
 * Carousel item that holds only the URL of one image.
 */
package com.torravio.mcdonalds.presentation.entities.coupons

data class ImageCarouselItem(val url: String) : CarouselItem()
