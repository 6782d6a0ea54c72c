package com.torravio.threaddecoratedview.views;

/**
 * Strategy that moves view calls off the calling thread.
 */
public interface ThreadSpec {
  /**
   * Executes a task in a different thread that doesn't blocks the View thread.
   *
   * @param runnable The task to execute
   */
  void execute(Runnable runnable);
}
