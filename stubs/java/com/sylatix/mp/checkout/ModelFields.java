// Stand-in helper for the Masterpass wallet SDK's view models and requests (com.sylatix.mp.checkout), which no file of the
// project and no registry here has: the models are plain public fields; their builders copy them by name and they travel
// in bundles as parcels of those fields, in declaration order. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Parcel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

final class ModelFields {
    private ModelFields() {
    }

    /** Copies each instance field of {@code from} into the field of the same name of {@code to}, where it has one. */
    static <T> T copy(Object from, T to) {
        if (from == null) {
            return to;
        }
        for (Field source : fields(from.getClass())) {
            try {
                Field target = to.getClass().getField(source.getName());
                if (!Modifier.isStatic(target.getModifiers()) && target.getType().isAssignableFrom(source.getType())) {
                    target.set(to, source.get(from));
                }
            } catch (NoSuchFieldException ignored) {
                // the target has no such field
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return to;
    }

    static void write(Object model, Parcel out) {
        try {
            for (Field field : fields(model.getClass())) {
                out.writeValue(field.get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T read(T model, Parcel in) {
        try {
            for (Field field : fields(model.getClass())) {
                Object value = in.readValue(model.getClass().getClassLoader());
                if (value != null || !field.getType().isPrimitive()) {
                    field.set(model, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return model;
    }

    private static java.util.List<Field> fields(Class<?> type) {
        java.util.List<Field> result = new java.util.ArrayList<>();
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                result.add(field);
            }
        }
        return result;
    }
}
