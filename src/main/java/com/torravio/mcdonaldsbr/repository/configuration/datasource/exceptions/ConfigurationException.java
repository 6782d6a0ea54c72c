/*
 * Checked exception type that adds nothing to Exception; only its type carries meaning.
 */
package com.torravio.mcdonaldsbr.repository.configuration.datasource.exceptions;

public class ConfigurationException extends Exception {
}
