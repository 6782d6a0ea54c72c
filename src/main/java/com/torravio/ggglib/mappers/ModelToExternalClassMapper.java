package com.torravio.ggglib.mappers;

/**
 * Turns a model into the object of an outside layer (API, database) that stores or sends it.
 */
public interface ModelToExternalClassMapper<Model, External> {
    External modelToExternalClass(Model model);
}
