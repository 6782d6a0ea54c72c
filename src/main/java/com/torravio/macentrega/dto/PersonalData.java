/*
 * Holds the buyer details typed on the profile screen as plain strings, one field per input, each
 * read and written through its own getter and setter. Setters store whatever they are given and
 * nothing here compares or checks fields. getReturn hands back this same instance, so the object
 * can be passed on as its own ReturnDTO result.
 */
package com.torravio.macentrega.dto;

/**
 * The buyer's details as the profile screen takes them: name, e-mail (typed twice), document and
 * phone with its prefixes.
 */
public class PersonalData implements ReturnDTO<PersonalData> {
    private String email;
    /**
     * The second typing of the e-mail; this class never compares it with email, so the two can
     * differ.
     */
    private String emailConfirmation;
    private String name;
    private String lastName;
    private String document;
    private String phone;
    /**
     * The phone number is kept apart from its two prefixes, so joining them into one dialable
     * number is left to the caller.
     */
    private String phonePrefix;
    private String countryPrefix;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailConfirmation() {
        return emailConfirmation;
    }

    public void setEmailConfirmation(String emailConfirmation) {
        this.emailConfirmation = emailConfirmation;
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

    public String getCountryPrefix() {
        return countryPrefix;
    }

    public void setCountryPrefix(String countryPrefix) {
        this.countryPrefix = countryPrefix;
    }

    /**
     * Returns itself, typed as PersonalData, so no cast is needed.
     */
    @Override public PersonalData getReturn() {
        return this;
    }
}
