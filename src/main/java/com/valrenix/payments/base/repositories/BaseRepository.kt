package com.valrenix.payments.base.repositories

/** Reads the data a repository holds. */
interface RepositoryDataConsumer<T> {
    val value: T?
}

/** Writes the data a repository holds. */
interface RepositoryDataProducer<T> {
    fun set(value: T)
    fun clear()
}

/** Keeps one value in memory, written by the use cases that fetch it and read by the screens. */
open class BaseRepository<T> : RepositoryDataConsumer<T>, RepositoryDataProducer<T> {
    override var value: T? = null
        protected set

    override fun set(value: T) {
        this.value = value
    }

    override fun clear() {
        value = null
    }
}
