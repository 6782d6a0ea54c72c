package com.torravio.mcdonaldsbr.domain.invoker;

/**
 * Interface used to prioritize an {@link InteractorExecution}.
 */
public interface PriorizableInteractor {
  /**
   * @return priority of the interactor
   */
  int getPriority();

  /**
   * @return description of the interactor
   */
  String getDescription();
}
