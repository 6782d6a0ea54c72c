// Stand-in for the Masterpass wallet SDK's form validator (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// a form passes when each of its field validators passes; every field is checked, so each shows its own error. The callers swap the
// list as fields come and go.
package com.sylatix.mp.checkout;

import java.util.List;

public final class FormValidator {
    public List<FieldValidator> validators;

    public FormValidator(List<FieldValidator> validators) {
        this.validators = validators;
    }

    public boolean validate(boolean showErrors) {
        boolean valid = true;
        for (FieldValidator validator : validators) {
            valid &= validator.validate(showErrors);
        }
        return valid;
    }
}
