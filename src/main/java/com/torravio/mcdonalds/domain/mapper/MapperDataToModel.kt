package com.torravio.mcdonalds.domain.mapper

/** Maps data of type P to a model of type M; the same contract as the app's domain mapper. */
typealias MapperDataToModel<M, P> = com.torravio.mcdonaldsbr.domain.mapper.MapperDataToModel<M, P>
