/*
 * Supplies TutorialPresenter objects for dependency injection; the presenter takes no
 * dependencies, so one shared factory instance serves every request and each get() builds a fresh
 * presenter.
 */
package com.torravio.mcdonalds.presentation.modules.main.facedetection.tutorial;

import dagger.internal.Factory;

public final class TutorialPresenter_Factory implements Factory<TutorialPresenter> {
  private static final TutorialPresenter_Factory INSTANCE = new TutorialPresenter_Factory();

  @Override
  public TutorialPresenter get() {
    return new TutorialPresenter();
  }

  public static TutorialPresenter_Factory create() {
    return INSTANCE;
  }

  public static TutorialPresenter newInstance() {
    return new TutorialPresenter();
  }
}
