/*
 * One-way conversion from a model of type M into data of type P.
 */
package com.torravio.mcdonaldsbr.domain.mapper;

public interface MapperModelToData<M, P> {
  P modelToData(M model);
}
