/*
 * Extends the base presenter contract with personal-data operations: sending under a Filter,
 * validating PersonalData against a filter, and a Boolean check on PersonalData.
 */
package com.torravio.macentrega.presenter;

import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.PersonalData;

public interface PersonalDataPresenterInterface extends PresenterInterface {

  void sendData(final Filter filter);

  void validateDataToSend(PersonalData personalData, Filter filter);

  Boolean allDataFilles(PersonalData data);
}
