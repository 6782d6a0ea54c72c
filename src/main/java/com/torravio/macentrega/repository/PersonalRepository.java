package com.torravio.macentrega.repository;

import java.util.List;

/**
 * Keeps one personal data row: saving personal data replaces the stored data but keeps the saved
 * address, and saving an address stores it with that row (creating it when none exists yet).
 */
public class PersonalRepository implements PersonalRepositoryInterface {

    private PersonalDAO dao() {
        return DataBaseFactory.getInstance().getDataBase().personalDAO();
    }

    @Override
    public List<Personal> find() {
        return dao().find();
    }

    @Override
    public void save(Personal personal) {
        Personal stored = first();
        if (stored != null) {
            personal.setId(stored.getId());
            if (personal.getAddress() == null) {
                personal.setAddress(stored.getAddress());
            }
        }
        dao().save(personal);
    }

    @Override
    public void save(Address address) {
        Personal personal = first();
        if (personal == null) {
            personal = new Personal();
        }
        personal.setAddress(address);
        dao().save(personal);
    }

    private Personal first() {
        List<Personal> personals = dao().find();
        return personals == null || personals.isEmpty() ? null : personals.get(0);
    }
}
