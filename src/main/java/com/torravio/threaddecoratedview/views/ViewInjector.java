package com.torravio.threaddecoratedview.views;

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

/**
 * Wraps a view in the Decorated&lt;View&gt; class made beside its {@link ThreadDecoratedView}
 * interface, so each call reaches the view through a {@link ThreadSpec}; the Null&lt;View&gt; class
 * of the same interface stands for a view that is gone and ignores every call.
 */
public final class ViewInjector {

  private ViewInjector() {
  }

  public static <V> V inject(V view, ThreadSpec threadSpec) {
    Class<?> viewInterface = decoratedInterface(view);
    return instantiate(viewInterface, "Decorated", new Class<?>[] { viewInterface, ThreadSpec.class },
        view, threadSpec);
  }

  public static <V> V nullObjectPatternView(V view) {
    return instantiate(decoratedInterface(view), "Null", new Class<?>[0]);
  }

  private static Class<?> decoratedInterface(Object view) {
    for (Class<?> type = view.getClass(); type != null; type = type.getSuperclass()) {
      for (Class<?> candidate : type.getInterfaces()) {
        if (candidate.isAnnotationPresent(ThreadDecoratedView.class)) {
          return candidate;
        }
      }
    }
    throw new IllegalArgumentException(
        view.getClass().getName() + " implements no @ThreadDecoratedView interface");
  }

  @SuppressWarnings("unchecked")
  private static <V> V instantiate(Class<?> viewInterface, String prefix, Class<?>[] parameterTypes,
      Object... arguments) {
    String name = viewInterface.getPackage().getName() + "." + prefix + viewInterface.getSimpleName();
    try {
      return (V) Class.forName(name, true, viewInterface.getClassLoader())
          .getConstructor(parameterTypes)
          .newInstance(arguments);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No " + name + " for " + viewInterface.getName(), e);
    }
  }
}
