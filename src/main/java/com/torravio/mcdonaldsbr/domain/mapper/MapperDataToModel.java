/*
 * One-way conversion from data of type P into a model of type M.
 */
package com.torravio.mcdonaldsbr.domain.mapper;

public interface MapperDataToModel<M, P> {
  M dataToModel(P data);
}
