/*
 * Maps each carousel item to the fragment that displays it. Image items get an image fragment that
 * is given the shared loader. Video items get a video fragment that is given the loader and the
 * playback callback. Any other item goes to the base factory.
 */
package com.torravio.mcdonaldsbr.ui.coupons.home

import com.torravio.mcdonalds.presentation.entities.coupons.ImageCarouselItem
import com.torravio.mcdonalds.presentation.entities.coupons.VideoCarouselItem
import com.torravio.mcdonaldsbr.ui.carousel.CarouselFactory
import com.torravio.mcdonaldsbr.ui.carousel.CarouselFragment
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader

class CarouselItemFactory(private val imageLoader: ImageLoader,
    private val videoCallback: VideoCarouselFragment.VideoCallback) : CarouselFactory() {

  override fun create(carouselItem: Any): CarouselFragment<Any> {

    return when (carouselItem) {
      is ImageCarouselItem -> {
        val fragment = ImageCarouselFragment.newInstance()
        fragment.setImageLoader(imageLoader)
        // The cast is unchecked at runtime because of generic erasure, so it cannot throw here.
        fragment as CarouselFragment<Any>
      }
      is VideoCarouselItem -> {
        val fragment = VideoCarouselFragment.newInstance()
        fragment.setImageLoader(this.imageLoader)
        fragment.setCallback(videoCallback)
        fragment as CarouselFragment<Any>
      }
      else -> {
        // Unknown item types, including unrelated objects, are handled by CarouselFactory's own
        // create.
        super.create(carouselItem)
      }
    }
  }
}
