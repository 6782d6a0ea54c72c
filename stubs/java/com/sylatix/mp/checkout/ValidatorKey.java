// Stand-in for the Masterpass wallet SDK's validation rule (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// one rule that a field's text passes or fails; a FieldValidator maps each rule to the error it shows. See FormValidator.java.
package com.sylatix.mp.checkout;

public abstract class ValidatorKey {
    public abstract boolean isValid(String text);
}
