package com.torravio.ggglib.mappers;

/**
 * Turns an object of an outside layer (API, database) into its model.
 */
public interface ExternalClassToModelMapper<External, Model> {
    Model externalClassToModel(External external);
}
