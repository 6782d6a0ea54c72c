/*
 * Contract that checks a value and returns its ErrorValidator list.
 */
package com.torravio.mcdonalds.presentation.validator;

import java.util.List;

/**
 * Validate data model
 */
public interface Validator<T> {

  List<ErrorValidator> validate(T value);
}
