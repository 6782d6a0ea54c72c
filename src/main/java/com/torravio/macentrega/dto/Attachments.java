package com.torravio.macentrega.dto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An attachment of a cart item (drink, dessert, ingredients...) as the checkout takes it: its name and its options by name.
 */
public class Attachments implements Serializable {
    private String name;
    private Map<String, String> content = new HashMap<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, String> getContent() {
        return content;
    }

    public void setContent(Map<String, String> content) {
        this.content = content;
    }
}
