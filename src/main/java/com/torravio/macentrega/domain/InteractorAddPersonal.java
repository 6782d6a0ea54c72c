/*
 * Stores the personal data carried by the filter: PersonalBuilder turns the PersonalData return
 * DTO into a Personal, and PersonalRepository saves it. call returns TRUE after the save, and
 * UNKNOWN_ERROR when the filter has no DTO or any step throws.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.builder.PersonalBuilder;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.PersonalData;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.repository.Personal;
import com.torravio.macentrega.repository.PersonalRepository;

import timber.log.Timber;

public class InteractorAddPersonal implements Interactor<InteractorResponse<Boolean>> {

    private Filter filter;

    public InteractorAddPersonal(final Filter filter) {
        this.filter = filter;
    }

    @Override
    public InteractorResponse<Boolean> call() throws Exception {
        InteractorResponse<Boolean> ir = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));

        try {
            if (filter.getReturnDTO() != null) {
                PersonalData personalData = (PersonalData) filter.getReturnDTO();
                Personal personal = PersonalBuilder.INSTANCE.build(personalData);
                PersonalRepository personalRepository = new PersonalRepository();
                personalRepository.save(personal);
                ir = new InteractorResponse<>(Boolean.TRUE);
            }
        } catch (Exception e) {
            // Only this fixed text is logged; the caught exception's details are not included.
            Timber.e("ERROR SAVE TO PERSONAL");
        }

        return ir;
    }
}
