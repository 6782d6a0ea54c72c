/*
 * Lets Retrofit turn enum arguments into strings. For any other type the factory returns null, so
 * Retrofit moves on to its next factory or its default toString conversion.
 */
package com.torravio.mcdonaldsbr.di.delivery

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converts enum values to strings using their [SerializedName] value when present.
 */
class EnumConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        return if (EnumStringConverter.isAssignable(type)) {
            EnumStringConverter()
        } else {
            null
        }
    }

    class EnumStringConverter : Converter<Any, String> {
        /**
         * Looks up the field named after the constant and uses its SerializedName value. For
         * example, a constant FOO marked SerializedName("foo") becomes "foo", and an unmarked one
         * falls back to toString. A constant with its own body has a subclass as its class, so the
         * lookup throws and toString is used.
         */
        override fun convert(value: Any): String {
            return try {
                val rawValueInterceptor = (value as Enum<*>).name
                value::class.java.getDeclaredField(rawValueInterceptor)
                    .getAnnotation(SerializedName::class.java)?.value
            } catch (e: Throwable) {
                null
            } ?: value.toString()
        }

        companion object {
            fun isAssignable(type: Type): Boolean {
                // Only a raw enum Class qualifies, so parameterized or generic types return false.
                return type is Class<*> && type.isEnum
            }
        }
    }
}
