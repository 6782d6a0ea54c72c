// Stand-in for the EasyRecyclerAdapters library (not served by any registry here): only the members this app calls.
package com.carlosdelachica.easyrecycleradapters.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes the holder for a value class: the holder class bound to it, built through its
 * (Context, ViewGroup) constructor. Subclasses override {@link #create} for holders that need more.
 */
public class BaseEasyViewHolderFactory {
  protected Context context;
  private final Map<Class<?>, Class<? extends EasyViewHolder>> boundViewHolders = new HashMap<>();

  public BaseEasyViewHolderFactory(Context context) {
    this.context = context;
  }

  public void bind(Class<?> valueClass, Class<? extends EasyViewHolder> viewHolderClass) {
    boundViewHolders.put(valueClass, viewHolderClass);
  }

  public EasyViewHolder create(Class valueClass, ViewGroup parent) {
    Class<? extends EasyViewHolder> holderClass = boundViewHolders.get(valueClass);
    if (holderClass == null) {
      throw new IllegalStateException("No view holder is bound to " + valueClass);
    }
    try {
      Constructor<? extends EasyViewHolder> constructor =
          holderClass.getDeclaredConstructor(Context.class, ViewGroup.class);
      constructor.setAccessible(true);
      return constructor.newInstance(context, parent);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + holderClass.getName()
          + " through a (Context, ViewGroup) constructor", e);
    }
  }
}
