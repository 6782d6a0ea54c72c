package com.torravio.mcdonaldsbr.domain.entities;

/**
 * A contact kept in the local database (ContactRepository).
 */
public class Contact {
}
