/*
 * Wraps a collection of any element type so that a list can travel as one ReturnDTO result.
 * getReturn gives back the wrapper itself, not the collection.
 */
package com.torravio.macentrega.dto;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list handed on as one result (products, country prefixes, delivery choices...).
 */
public class ReturnCollectionDTO<T> implements ReturnDTO<ReturnCollectionDTO<T>> {
    private Collection<T> collection;

    /**
     * Starts with an empty ArrayList, so getCollection returns no null on a new instance.
     */
    public ReturnCollectionDTO() {
        this(new ArrayList<T>());
    }

    /**
     * Keeps the reference it is given, so later changes by the caller show through, and null is
     * stored as is.
     */
    public ReturnCollectionDTO(Collection<T> collection) {
        this.collection = collection;
    }

    public Collection<T> getCollection() {
        return collection;
    }

    public void setCollection(Collection<T> collection) {
        this.collection = collection;
    }

    @Override public ReturnCollectionDTO<T> getReturn() {
        return this;
    }
}
