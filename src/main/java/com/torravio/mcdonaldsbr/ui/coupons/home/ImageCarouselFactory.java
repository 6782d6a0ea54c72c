/*
 * Factory that makes carousel pages, showing an image fragment for image items and handing every
 * other item to the parent factory. The image fragment receives the shared ImageLoader passed in
 * through the constructor.
 */
package com.torravio.mcdonaldsbr.ui.coupons.home;

import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader;

import es.torravio.zeus.core.coupons.presenters.entities.ImageCarouselItem;
import es.torravio.zeus.coupons.ui.carrusels.CarouselFactory;
import es.torravio.zeus.coupons.ui.carrusels.CarouselFragment;

public class ImageCarouselFactory extends CarouselFactory {

  private final ImageLoader imageLoader;

  public ImageCarouselFactory(ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
  }

  @Override public CarouselFragment create(Object carouselItem) {

    CarouselFragment carouselFragment;

    // This is an exact class match, so a subclass of ImageCarouselItem falls through to
    // super.create instead.
    if (carouselItem.getClass() == ImageCarouselItem.class) {
      carouselFragment = ImageCarouselFragment.newInstance();
      ((ImageCarouselFragment) carouselFragment).setImageLoader(imageLoader);
    } else {
      carouselFragment = super.create(carouselItem);
    }

    return carouselFragment;
  }
}
