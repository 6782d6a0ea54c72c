/*
 * Holds a pair of string lists, countries and mobile checkout versions, set once in the
 * constructor and returned as given, with no copy, check or setter.
 */
package com.sylatix.mp.checkout;

import java.util.List;

public class RequestApps
{
    private List<String> countries;
    private List<String> mobileCheckoutVersions;

    public RequestApps(List<String> countries, List<String> mobileCheckoutVersions)
    {
        this.countries = countries;
        this.mobileCheckoutVersions = mobileCheckoutVersions;
    }

    public List<String> getCountries()
    {
        return countries;
    }

    public List<String> getMobileCheckoutVersions()
    {
        return mobileCheckoutVersions;
    }
}
