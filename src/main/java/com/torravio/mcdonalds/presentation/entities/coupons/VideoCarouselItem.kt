/*
 * Carousel item that pairs a thumbnail URL with a video id.
 */
package com.torravio.mcdonalds.presentation.entities.coupons

data class VideoCarouselItem(val thumbnailUrl: String, val videoId: String) : CarouselItem()
