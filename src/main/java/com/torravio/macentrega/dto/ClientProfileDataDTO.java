/*
 * Holds the buyer's e-mail, names, document, phone and corporate flag as the checkout expects
 * them, with plain getters and setters. It implements ReturnDTO by returning itself, so code that
 * takes a ReturnDTO gets this same profile back typed as ClientProfileDataDTO.
 */
package com.torravio.macentrega.dto;

import java.util.List;

/**
 * The buyer's profile as the checkout takes it.
 */
public class ClientProfileDataDTO implements ReturnDTO<ClientProfileDataDTO> {
    private String email;
    private String firstName;
    private String lastName;
    private String document;
    private String documentType;
    private String phone;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when never set.
     */
    private Boolean corporate;
    /**
     * No default list, so this is null until a setter or the reader fills it; callers must allow
     * for that before iterating.
     */
    private List<String> expectedOrderFormSections;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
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

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getCorporate() {
        return corporate;
    }

    public void setCorporate(Boolean corporate) {
        this.corporate = corporate;
    }

    /**
     * Returns this very instance, not a copy, so changes made through the returned value show up
     * here too.
     */
    @Override public ClientProfileDataDTO getReturn() {
        return this;
    }

    public List<String> getExpectedOrderFormSections() {
        return expectedOrderFormSections;
    }

    public void setExpectedOrderFormSections(List<String> expectedOrderFormSections) {
        this.expectedOrderFormSections = expectedOrderFormSections;
    }
}
