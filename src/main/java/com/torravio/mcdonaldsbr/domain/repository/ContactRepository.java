/*
 * Contact access on the database: list all contacts, look one up by a string id, or save with no
 * argument.
 */
package com.torravio.mcdonaldsbr.domain.repository;

import com.torravio.mcdonaldsbr.domain.entities.Contact;

import java.util.List;

public interface ContactRepository {
  List<Contact> retrieveContactsFromDatabase();

  void saveContactInDatabase();

  Contact retrieveContactByIdFromDatabase(String data);
}
