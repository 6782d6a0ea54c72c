/*
 * Builds carousel fragments for items: bind registers a fragment class per item class, create
 * instantiates the match by reflection, and createCarouselFragment then passes the item to it.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.carousel

import java.lang.reflect.Constructor

open class CarouselFactory {

    private val bindMap: HashMap<Class<*>, Class<out CarouselFragment<*>>> = HashMap()

    fun createCarouselFragment(carouselItem: Any): CarouselFragment<Any> {

        val carouselFragment = create(carouselItem)
        carouselFragment.setItem(carouselItem)
        return carouselFragment
    }

    open fun create(carouselItem: Any): CarouselFragment<Any> {
        try {

            // The lookup uses the exact runtime class, so an instance of a subclass of a bound
            // class finds nothing.
            val viewHolderClass = bindMap[carouselItem.javaClass]
            val con: Constructor<*>? = viewHolderClass?.getConstructor()

            return con?.newInstance() as CarouselFragment<Any>?
                ?: throw NullPointerException("null cannot be cast to non-null type com.torravio.mcdonaldsbr.oldApp.ui.carousel.CarouselFragment<kotlin.Any>")
        } catch (t: Throwable) {
            // Any failure ends up here and is rethrown naming the item's class, including a
            // missing binding, a fragment class with no public no-argument constructor, or a
            // constructor that throws.
            throw RuntimeException("Error al generar la clase: " + carouselItem.javaClass)
        }

    }

    fun bind(itemClass: Class<*>, fragmentClass: Class<out CarouselFragment<*>>) {
        // A second bind for the same item class replaces the first.
        bindMap[itemClass] = fragmentClass

    }

}
