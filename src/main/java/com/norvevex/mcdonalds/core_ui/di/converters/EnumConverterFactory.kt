/*
 * Gives Retrofit a string converter for enum parameters, so enum values sent as query, path or
 * header values use the constant's Gson @SerializedName value instead of its name.
 */
package com.norvevex.mcdonalds.core_ui.di.converters

import com.google.gson.annotations.SerializedName
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EnumConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Returning null for types that are not enums lets Retrofit fall through to its next
        // factory or its default conversion.
        return when {
            EnumStringConverter.isAssignable(type) -> EnumStringConverter()
            else -> null
        }
    }

    class EnumStringConverter : Converter<Any, String> {
        override fun convert(value: Any): String {
            // An unannotated constant, or any reflection failure, falls back to toString().
            return runCatching {
                value::class.java.getDeclaredField((value as Enum<*>).name)
                    .getAnnotation(SerializedName::class.java)
                    ?.value
            }.getOrNull() ?: value.toString()
        }

        companion object {
            fun isAssignable(type: Type): Boolean {
                return (type as? Class<*>)?.isEnum == true
            }
        }
    }
}
