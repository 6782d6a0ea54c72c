/*
 * Declares realmGet$/realmSet$ accessor pairs for an int id and for String crmId, gender and
 * birthDate.
 */
package io.realm;

public interface CrmUserRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$crmId();
    public void realmSet$crmId(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$birthDate();
    public void realmSet$birthDate(String value);
}
