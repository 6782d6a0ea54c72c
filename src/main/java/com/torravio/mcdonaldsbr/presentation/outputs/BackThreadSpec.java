/*
 * Runs each task on a newly started thread, so execute returns before the task finishes.
 */
package com.torravio.mcdonaldsbr.presentation.outputs;

import com.torravio.threaddecoratedview.views.ThreadSpec;

public class BackThreadSpec implements ThreadSpec {
  @Override public void execute(final Runnable runnable) {
    new Thread(runnable).start();
  }
}
