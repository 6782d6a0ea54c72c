/*
 * Creates each thread for a given Runnable, naming it "InteractorInvoker" followed by that
 * Runnable's toString text.
 */
package com.torravio.interactorexecutor.invoker;

import java.util.concurrent.ThreadFactory;

public class InteractorOutputThreadFactory implements ThreadFactory {

  @Override public Thread newThread(Runnable r) {
    return new Thread(r, "InteractorInvoker" + r.toString());
  }
}
