/*
 * Implementations check an object and report the problems they find as ErrorValidator codes.
 */
package com.torravio.mcdonaldsbr.presentation.validator;

import java.util.List;

public interface Validator<T> {
	List<ErrorValidator> validate(T object);
}
