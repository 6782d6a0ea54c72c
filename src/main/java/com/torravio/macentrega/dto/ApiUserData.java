/*
 * Carries a user's CPF, first and last name, e-mail and phone as plain strings behind getters and
 * setters, with no checks or formatting, so the receiver reads each value exactly as it was set.
 * Any field left unset stays null, and being Serializable lets the whole object be passed through
 * Java serialization.
 */
package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * The personal data the plugin hands to the host app to save on the user's account.
 */
public class ApiUserData implements Serializable {
    /**
     * Stored as the raw string given; no digit count or mask is enforced here.
     */
    private String cpf;
    private String firstname;
    private String lastname;
    private String email;
    /**
     * Kept apart from phoneNumber; nothing in this class joins the two into one number.
     */
    private String phoneNumberPrefix;
    private String phoneNumber;

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumberPrefix() {
        return phoneNumberPrefix;
    }

    public void setPhoneNumberPrefix(String phoneNumberPrefix) {
        this.phoneNumberPrefix = phoneNumberPrefix;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
