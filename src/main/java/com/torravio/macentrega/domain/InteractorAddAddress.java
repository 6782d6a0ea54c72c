/*
 * Saves an address from the filter into the locally stored personal record. call starts from an
 * UNKNOWN_ERROR response and replaces it with TRUE only when the filter carries a return DTO and
 * the first stored Personal has a non-empty email. PersonalBuilder merges the address into that
 * record, and PersonalRepository saves it.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.builder.PersonalBuilder;
import com.torravio.macentrega.dto.AddressDTO;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.repository.Personal;
import com.torravio.macentrega.repository.PersonalRepository;
import com.torravio.macentrega.repository.PersonalRepositoryInterface;

import java.math.BigDecimal;
import java.util.List;

import timber.log.Timber;

public class InteractorAddAddress implements Interactor<InteractorResponse<Boolean>> {

    private Filter filter;

    public InteractorAddAddress(final Filter filter) {
        this.filter = filter;
    }

    @Override
    public InteractorResponse<Boolean> call() throws Exception {
        // Default result, returned by every path that does not reach the save, including a missing
        // DTO, no stored personal data or an empty email.
        InteractorResponse<Boolean> interactorResponse = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));

        try {
            if (filter.getReturnDTO() != null) {
                // The return DTO must be an AddressDTO. Any other type throws ClassCastException,
                // which the catch below logs while the error response is kept.
                AddressDTO address = (AddressDTO) filter.getReturnDTO();
                PersonalRepositoryInterface personalRepository = new PersonalRepository();
                List<Personal> personals = personalRepository.find();

                // BigDecimal.ZERO.intValue() is 0, so only the first stored Personal is
                // considered.
                if (personals != null && !personals.isEmpty() && personals.get(BigDecimal.ZERO.intValue()).getEmail() != null && !personals.get(BigDecimal.ZERO.intValue()).getEmail().isEmpty()) {
                    Personal p = personals.get(BigDecimal.ZERO.intValue());
                    personalRepository.save(PersonalBuilder.INSTANCE.buildAddress(address, p));
                    interactorResponse = new InteractorResponse<>(Boolean.TRUE);
                }
            }
        } catch (Exception e) {
            Timber.e("MCENTREGA ERROR SAVE TO ADDRESS: " + e);
        }

        return interactorResponse;
    }
}
