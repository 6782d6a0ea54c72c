/*
 * Checked exception type with no members of its own; its type alone signals the failure.
 */
package com.torravio.mcdonaldsbr.repository.login.datasource.exceptions;

public class LoginNetworkException extends Exception {
}
