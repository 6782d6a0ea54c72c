/*
 * Maps item classes to fragment classes and builds a fragment for an item by reflection. bind
 * fills the map, create looks up the fragment class for the item's exact runtime class and calls
 * its public no-argument constructor, and createCarouselFragment then attaches the item to the new
 * fragment.
 */
package es.torravio.zeus.coupons.ui.carrusels;

import android.support.annotation.NonNull;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class CarouselFactory {

  /**
   * Keys are matched by exact class, so an item whose class is a subclass of a bound class finds
   * no entry.
   */
  Map<Class, Class<? extends CarouselFragment>> bindMap = new HashMap<>();

  public final CarouselFragment createCarouselFragment(Object carouselItem){
    CarouselFragment carouselFragment = create(carouselItem);
    carouselFragment.setItem(carouselItem);
    return carouselFragment;
  }

  @NonNull
  public CarouselFragment create(Object carouselItem) {
    try {
      Class<? extends CarouselFragment> carouselFragmentClass = bindMap.get(carouselItem.getClass());
      final Constructor<? extends CarouselFragment> declaredConstructor = carouselFragmentClass.getConstructor();
      return declaredConstructor.newInstance();
    } catch (Throwable e) {
      throw new RuntimeException("Error al generar la clase: "+carouselItem.getClass().toString());
    }
  }

  void bind(Class itemClass, Class<? extends CarouselFragment> fragmentClass) {
    // Binding the same item class again replaces the earlier fragment class.
    bindMap.put(itemClass, fragmentClass);
  }
}
