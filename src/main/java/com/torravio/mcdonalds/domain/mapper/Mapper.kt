package com.torravio.mcdonalds.domain.mapper

/** Two-way conversion between a model M and data P; the same contract as the app's domain mapper. */
typealias Mapper<M, P> = com.torravio.mcdonaldsbr.domain.mapper.Mapper<M, P>
