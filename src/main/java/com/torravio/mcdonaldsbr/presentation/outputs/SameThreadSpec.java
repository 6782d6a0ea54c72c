/*
 * Runs the task synchronously on the caller's thread, so any exception reaches the caller.
 */
package com.torravio.mcdonaldsbr.presentation.outputs;

import com.torravio.threaddecoratedview.views.ThreadSpec;

public class SameThreadSpec implements ThreadSpec{

  @Override  public void execute(Runnable runnable){
    runnable.run();
  }

}
