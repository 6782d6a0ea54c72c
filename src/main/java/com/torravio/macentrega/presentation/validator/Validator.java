package com.torravio.macentrega.presentation.validator;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks one text value against the rules chained on it; each rule that fails records its
 * message. check() is true when every rule passed.
 */
public class Validator {

    private final String value;
    private final List<String> errors = new ArrayList<>();

    public Validator(String value) {
        this.value = value == null ? "" : value;
    }

    public Validator validEmail(String message) {
        if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) errors.add(message);
        return this;
    }

    public Validator minLength(int length, String message) {
        if (value.length() < length) errors.add(message);
        return this;
    }

    public Validator maxLength(int length, String message) {
        if (value.length() > length) errors.add(message);
        return this;
    }

    public boolean check() {
        return errors.isEmpty();
    }
}
