/*
 * Uncaught-exception handler that prints a fixed prefix followed by the exception's string form to
 * standard output.
 */
package com.torravio.interactorexecutor.invoker;

public class LogExceptionHandler implements Thread.UncaughtExceptionHandler {
  private static final String TAG = "LogExceptionHandler";

  @Override public void uncaughtException(Thread thread, Throwable exception) {
    System.out.println("LogExceptionHandler" + "Unhandled Interactor Exception: " + exception);
  }
}
