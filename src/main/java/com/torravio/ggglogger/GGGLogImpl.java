package com.torravio.ggglogger;

/**
 * The logger's entry point: a message goes to the Android log at debug level, tagged with the
 * simple name of the class that logs it.
 */
public final class GGGLogImpl {

  private static final String DEFAULT_TAG = "GGGLog";

  private GGGLogImpl() {
  }

  public static void log(String message) {
    AndroidLogger.deliverToAndroidLog(message, LogLevel.DEBUG, callerTag());
  }

  private static String callerTag() {
    StackTraceElement[] stack = new Throwable().getStackTrace();
    if (stack.length < 3) {
      return DEFAULT_TAG;
    }
    String className = stack[2].getClassName();
    return className.substring(className.lastIndexOf('.') + 1);
  }
}
