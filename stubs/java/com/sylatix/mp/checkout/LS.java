// Stand-in for the Masterpass wallet SDK's short name of its localized strings (com.sylatix.mp.checkout), which no file of the project
// and no registry here has: LS.getInstance() is the one LocalizedStrings. See LocalizedStrings.java.
package com.sylatix.mp.checkout;

public final class LS {
    private LS() {
    }

    public static LocalizedStrings getInstance() {
        return LocalizedStrings.getInstance();
    }
}
