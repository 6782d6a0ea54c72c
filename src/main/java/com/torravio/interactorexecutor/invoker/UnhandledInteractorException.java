/*
 * Unchecked exception whose message names the interactor and the text of the exception it did not
 * handle.
 */
package com.torravio.interactorexecutor.invoker;

public class UnhandledInteractorException extends RuntimeException {

  public UnhandledInteractorException(String interactorName, String exceptionMessage) {

    super(String.format("Your interactor %s does not handle the exception: %s", interactorName,
        exceptionMessage));
  }
}
