/*
 * Keeps objects in three string-keyed maps (eager instances, lazy creators and per-call factories)
 * and resolves a key by checking those maps in that order. Keys default to the Java name of the
 * reified type, so registration and lookup must use the same static type or the same explicit key.
 * The many short accessors only forward to get or getNullable.
 */
package com.valrenix.payments.di

class Injector {
    val instances: HashMap<String, Any> = HashMap()
    val creators: HashMap<String, () -> Any> = HashMap()
    val factories: HashMap<String, () -> Any> = HashMap()

    inline fun <reified T: Any> registerSingleton(instance: T, instanceKey: String? = null) {
        // T is the static type at the call site, so registering a CountryRepository held in a
        // variable of type Any stores it under java.lang.Object.
        val key = instanceKey ?: T::class.java.name
        instances[key] = instance
    }

    inline fun <reified T: Any> registerLazySingleton(noinline creator: () -> T, instanceKey: String? = null) {
        val key = instanceKey ?: T::class.java.name
        creators[key] = creator
    }

    inline fun <reified T: Any> registerFactory(noinline creator: () -> T, instanceKey: String? = null) {
        val key = instanceKey ?: T::class.java.name
        factories[key] = creator
    }

    inline fun <reified T: Any> get(instanceKey: String? = null): T {
        val key = instanceKey ?: T::class.java.name

        // An instance wins over a creator or factory under the same key, so a lazy creator runs
        // once and is bypassed afterwards.
        if (instances.containsKey(key))
            return instances[key] as T
        // Lazy singletons are created on first access and then cached as instances
        if (creators.containsKey(key)) {
            val o = creators[key]!!.invoke()
            instances[key] = o
            return o as T
        }
        // Factory results are not cached; each call runs the creator again and returns a new
        // object.
        if (factories.containsKey(key)) {
            val o = factories[key]!!.invoke()
            return o as T
        }
        // The message names T even when an explicit key was the one looked up.
        throw Exception("Object not injected ${T::class.java.canonicalName}")
    }

    /**
     * Same lookup as get, including caching a lazy result, but returns null when no map holds the
     * key.
     */
    inline fun <reified T: Any> getNullable(instanceKey: String? = null): T? {
        val key = instanceKey ?: T::class.java.name
        if (instances.containsKey(key))
            return instances[key] as T
        if (creators.containsKey(key)) {
            val o = creators[key]!!.invoke()
            instances[key] = o
            return o as T
        }
        if (factories.containsKey(key)) {
            val o = factories[key]!!.invoke()
            return o as T
        }
        return null
    }

    /**
     * These aliases take no key, so they only reach objects registered under the type name.
     */
    inline fun <reified T: Any> inject(): T = get()

    inline fun <reified T: Any> instance(): T = get()

    inline fun <reified T: Any> getObject(): T = get()

    inline fun <reified T: Any> getSingleton(): T = get()

    inline fun <reified T: Any> getOrNull(): T? = getNullable()

    inline fun <reified T: Any> injectOrNull(): T? = getNullable()

    inline fun <reified T: Any> getOptionalObject(): T? = getNullable()

    /** The object registered under the name of [type]. */
    fun <T> getObject(type: Class<T>): T = get<Any>(type.name) as T

    /** Registers [instance] as the one object of its type, replacing an earlier one. */
    inline fun <reified T: Any> addInstance(instance: T) = registerSingleton(instance)

    inline fun <reified T: Any> set(instance: T) = registerSingleton(instance)

    inline fun <reified T: Any> bind(instance: T) = registerSingleton(instance)
}
