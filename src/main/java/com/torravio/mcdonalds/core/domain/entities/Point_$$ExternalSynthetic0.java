/*
 * Declares an empty public class that has no fields or methods.
 */
package com.torravio.mcdonalds.core.domain.entities;

public class Point_$$ExternalSynthetic0 {
}
