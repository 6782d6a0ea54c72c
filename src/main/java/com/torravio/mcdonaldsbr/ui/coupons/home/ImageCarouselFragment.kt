/*
 * Displays one image item in the carousel. Once its views are found, it registers a one-shot
 * layout listener that replaces the image's layout params with ones computed by ViewUtils. Each
 * item binding makes the image visible and loads the item URL with a placeholder through the
 * injected loader. If setImageLoader has not been called before binding, no image is loaded.
 */
package com.torravio.mcdonaldsbr.ui.coupons.home

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.LayoutRes

import com.torravio.mcdonalds.presentation.entities.coupons.ImageCarouselItem
import com.torravio.mcdonaldsbr.ui.carousel.CarouselFragment
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.norvevex.mcdonalds.R

class ImageCarouselFragment : CarouselFragment<ImageCarouselItem>() {

  private var mcImage: ImageView? = null

  private var imageLoader: ImageLoader? = null

  // Resizes the image once after its first layout pass
  private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      mcImage?.layoutParams = ViewUtils.calculateFrameLayoutParamsByWidthAndHeight(
          mcImage ?: throw NullPointerException())
      // Removing itself inside the callback stops later layout passes from recomputing the params.
      mcImage!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
  }

  override fun findViews(view: View) {
    mcImage = view.findViewById(R.id.mcImage)
    // Registering here ties the resize to the first layout after the view is found.
    mcImage?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
  }

  override fun setItemValue(carouselItem: ImageCarouselItem) {
    mcImage?.visibility = View.VISIBLE
    imageLoader?.load(carouselItem.url, mcImage ?: throw NullPointerException(),
        com.torravio.mcdonaldsbr.R.drawable.placeholder_mcd2, 0, null)
  }

  @LayoutRes
  override fun getInflateLayoutView(): Int {
    return com.torravio.mcdonaldsbr.R.layout.item_carousel_image_view
  }

  companion object {

    /**
     * Takes no arguments; the factory injects the loader afterwards through setImageLoader.
     */
    fun newInstance(): ImageCarouselFragment {
      return ImageCarouselFragment()
    }
  }

  fun setImageLoader(imageLoader: ImageLoader) {
    this.imageLoader = imageLoader
  }
}
