package com.norvevex.mcdonalds.core_domain.failure

/** Errores que pueden ocurrir en el logica de negocio.
 */
sealed class Failure(override val message: String? = null) : Exception() {
    /**
     * Raised when the request lacks valid authorization; message may carry the server text.
     */
    data class NotAuthorized(override val message: String? = null) : Failure(message)

    /** No puede obtener ubicacion, coordenadas o direcciones. */
    object GeoCodingError : Failure()

    /** Cuando la respuesta esta vacía. */
    object EmptyResponse : Failure()

    /** Cuando algún parámetro es vacío. */
    data class ErrorMissingParameters(override val message: String? = null) : Failure(message)

    /**  almacena los mensajes de errores personalizados. */
    abstract class FeatureFailure(message: String? = null) : Failure(message)

    /**  Errores genericos personalizados. */
    data class GenericFailure(val code: Int = 0, override val message: String? = null) :
        Failure(message)
}
