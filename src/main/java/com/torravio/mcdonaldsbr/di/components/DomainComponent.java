/*
 * Exposes the pieces for running interactors in the background: an executor service, a thread
 * factory, a blocking queue of runnables, the interactor invoker and a logging exception handler.
 */
package com.torravio.mcdonaldsbr.di.components;

import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.domain.invoker.LogExceptionHandler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface DomainComponent {

  ExecutorService provideExecutor();

  InteractorInvoker provideInteractorInvoker();

  ThreadFactory provideThreadFactory();

  BlockingQueue<Runnable> provideBlockingQueue();

  LogExceptionHandler provideLogExceptionHandler();
}
