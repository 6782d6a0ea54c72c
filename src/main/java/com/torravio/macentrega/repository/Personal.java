/*
 * Maps the user's personal data to one Room table row, with the address's fields stored in the
 * same row. PersonalRepository reads the first row and writes back under its id, so repeated saves
 * update that row.
 */
package com.torravio.macentrega.repository;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user's personal data kept on the device, with the delivery address saved for it (null until
 * one is saved).
 */
@Entity
public class Personal {
    /**
     * Room treats 0 as unset: the insert binds it through nullif(?, 0), so a new Personal gets a
     * generated id, while one carrying a stored id replaces that row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String lastName;
    private String email;
    private String document;
    private String phone;
    private String phonePrefix;
    /**
     * Stored in the address_ columns; when all of them are null the row reads back with a null
     * address, even if an Address with only null fields was saved.
     */
    @Embedded(prefix = "address_")
    private Address address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
