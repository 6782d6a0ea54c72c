/*
 * Mutable bean with two string fields, institutional and about, each read and written through its
 * own getter and setter.
 */
package com.torravio.mcdonaldsbr.domain.entities;

public class MDLegal {

    private String institutional;
    private String about;

    public String getInstitutional() {
        return institutional;
    }

    public void setInstitutional(String institutional) {
        this.institutional = institutional;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }
}
