package com.torravio.macentrega.repository;

import java.util.List;

/**
 * The user's personal data and delivery address kept on the device.
 */
public interface PersonalRepositoryInterface {

    List<Personal> find() throws Exception;

    void save(Personal personal) throws Exception;

    void save(Address address) throws Exception;
}
