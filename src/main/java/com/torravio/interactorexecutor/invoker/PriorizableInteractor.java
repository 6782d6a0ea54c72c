/*
 * Contract for tasks that report an integer priority and a text description.
 */
package com.torravio.interactorexecutor.invoker;

public interface PriorizableInteractor {
  int getPriority();

  String getDescription();
}
