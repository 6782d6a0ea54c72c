/*
 * Maps carousel item classes to fragment classes, creates a fragment for an item by reflection,
 * and then hands it the item. Lookup uses the item's exact runtime class, so subclasses of a bound
 * class do not match.
 */
package com.torravio.mcdonaldsbr.ui.carousel

import java.util.HashMap

@Suppress("UNCHECKED_CAST")
open class CarouselFactory {
  private val bindMap = HashMap<Class<*>, Class<out CarouselFragment<*>>?>()

  fun createCarouselFragment(carouselItem: Any): CarouselFragment<Any> {
    return create(carouselItem).also { fragment ->
      fragment.setItem(carouselItem)
    }
  }

  open fun create(carouselItem: Any): CarouselFragment<Any> {

    // A missing binding fails the cast and is reported as the same error
    return try {
      bindMap[carouselItem::class.java]?.getConstructor()?.newInstance() as CarouselFragment<Any>
    } catch (t: Throwable) {
      throw RuntimeException("Error al generar la clase: ${carouselItem::class.java}")
    }
  }

  fun bind(itemClass: Class<*>, fragmentClass: Class<out CarouselFragment<*>>) {
    bindMap[itemClass] = fragmentClass
  }
}
