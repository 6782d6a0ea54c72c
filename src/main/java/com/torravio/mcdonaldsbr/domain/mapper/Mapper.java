/*
 * Two-way conversion between a model type M and a data type P.
 */
package com.torravio.mcdonaldsbr.domain.mapper;

public interface Mapper < M, P> {
  M dataToModel(P data);

  P modelToData(M model);
}
