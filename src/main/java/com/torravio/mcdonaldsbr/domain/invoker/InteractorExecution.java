/*
 * Collects the callbacks and settings for one interactor run through chained setters, each
 * returning this, and execute passes the whole object to an InteractorInvoker. When a response
 * comes back, onResponse runs at most one callback. That is the success callback, or the first
 * error callback found by walking the class chain and then by isInstance.
 */
package com.torravio.mcdonaldsbr.domain.invoker;

import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorError;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.interactors.InteractorResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * One run of an interactor: the callback for its result and one callback per error class. The
 * invoker calls the interactor and hands its response to {@link #onResponse}.
 */
public class InteractorExecution<T> {

    private final Interactor<InteractorResponse<T>> interactor;
    /**
     * Null until result() is called; onResponse still reports success in that case but calls
     * nothing.
     */
    private InteractorResult<T> result;
    /**
     * Keyed by the exact class passed to error(); registering the same class twice keeps only the
     * last callback.
     */
    private final Map<Class<? extends InteractorError>, InteractorResult<? extends InteractorError>> errors =
            new HashMap<>();
    private int priority;
    private String description;

    public InteractorExecution(Interactor<InteractorResponse<T>> interactor) {
        this.interactor = interactor;
        // getSimpleName returns an empty string for an anonymous class, so such interactors start
        // with an empty description unless description() is called.
        this.description = interactor.getClass().getSimpleName();
    }

    public InteractorExecution<T> result(InteractorResult<T> result) {
        this.result = result;
        return this;
    }

    public <E extends InteractorError> InteractorExecution<T> error(Class<E> errorClass,
                                                                  InteractorResult<E> errorResult) {
        errors.put(errorClass, errorResult);
        return this;
    }

    public InteractorExecution<T> priority(int priority) {
        this.priority = priority;
        return this;
    }

    public InteractorExecution<T> description(String description) {
        this.description = description;
        return this;
    }

    public Future<T> execute(InteractorInvoker interactorInvoker) {
        return interactorInvoker.execute(this);
    }

    public Interactor<InteractorResponse<T>> getInteractor() {
        return interactor;
    }

    public int getPriority() {
        return priority;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Hands the response to the result callback, or its error to the callback registered for the
     * error's class (or a superclass of it). Returns false when an error has no callback.
     */
    @SuppressWarnings("unchecked")
    public boolean onResponse(InteractorResponse<T> response) {
        // A null response counts as success, and the result callback receives null.
        if (response == null || !response.hasError()) {
            if (result != null) result.onResult(response == null ? null : response.getResult());
            return true;
        }
        InteractorError error = response.getError();
        // Walks from the error's own class up through getSuperclass to Object. For example, an
        // error of class B extending A, with a callback registered only for A, misses on B and
        // then runs A's callback.
        for (Class<?> type = error.getClass(); type != null; type = type.getSuperclass()) {
            InteractorResult<InteractorError> errorResult =
                    (InteractorResult<InteractorError>) errors.get(type);
            if (errorResult != null) {
                errorResult.onResult(error);
                return true;
            }
        }
        // Reached only when no class in that chain is a key, so this matches only keys that are
        // interfaces the error implements. If several keys match, HashMap iteration order decides
        // which one runs.
        for (Map.Entry<Class<? extends InteractorError>, InteractorResult<? extends InteractorError>> entry
                : errors.entrySet()) {
            if (entry.getKey().isInstance(error)) {
                ((InteractorResult<InteractorError>) entry.getValue()).onResult(error);
                return true;
            }
        }
        return false;
    }
}
