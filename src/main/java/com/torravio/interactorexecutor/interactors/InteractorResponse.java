package com.torravio.interactorexecutor.interactors;

/**
 * What an interactor answers: either its result or the error that stopped it.
 */
public class InteractorResponse<T> {

    private T result;
    private InteractorError error;

    public InteractorResponse(T result) {
        this.result = result;
    }

    public InteractorResponse(InteractorError error) {
        this.error = error;
    }

    public T getResult() {
        return result;
    }

    public InteractorError getError() {
        return error;
    }

    public boolean hasError() {
        return error != null;
    }
}
