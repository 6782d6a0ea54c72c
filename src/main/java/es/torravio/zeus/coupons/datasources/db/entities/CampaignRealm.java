/*
 * Persists a campaign as text fields, two string dates (expirationDate and expirationDateToZero),
 * a numeric validity and a link to its ActionsRealm. Every public accessor delegates to a
 * realmGet$/realmSet$ method. On a Realm-managed proxy, values therefore come from the database,
 * while an unmanaged instance uses its own fields. CouponGeneratedRealm links to a campaign, which
 * reaches the download, passbook and social actions through getActions.
 */
package es.torravio.zeus.coupons.datasources.db.entities;

import io.realm.CampaignRealmRealmProxyInterface;
import io.realm.RealmObject;

public class CampaignRealm extends RealmObject implements CampaignRealmRealmProxyInterface {

    /**
     * All String fields are null until set, and no setter validates its input.
     */
    private String title;
    private String description;
    private String type;
    private String legals;
    private String image;
    private String id;
    /**
     * Stored as a String next to expirationDate; the two are set independently and nothing here
     * keeps them consistent.
     */
    private String expirationDateToZero;
    /**
     * Null until setActions runs, so callers of getActions must handle a missing link.
     */
    private ActionsRealm actions;
    /**
     * Defaults to 0 until set; this class does not fix its unit.
     */
    private long validity;
    private String expirationDate;

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getLegals() {
        return realmGet$legals();
    }

    public void setLegals(String legals) {
        realmSet$legals(legals);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getExpirationDateToZero() {
        return realmGet$expirationDateToZero();
    }

    public void setExpirationDateToZero(String expirationDateToZero) {
        realmSet$expirationDateToZero(expirationDateToZero);
    }

    /**
     * Returns the linked object itself, so changes made through it on a managed instance also need
     * a write transaction.
     */
    public ActionsRealm getActions() {
        return realmGet$actions();
    }

    public void setActions(ActionsRealm actions) {
        realmSet$actions(actions);
    }

    /**
     * Returns a primitive long, so an unset validity reads as 0 rather than null.
     */
    public long getValidity() { return realmGet$validity();}

    public void setValidity(long validity) { realmSet$validity(validity);}

    public String getExpirationDate(){ return realmGet$expirationDate();}

    public void setExpirationDate(String expirationDate) { realmSet$expirationDate(expirationDate);}

    /**
     * Field-backed implementations of the proxy interface; public accessors call these rather than
     * the fields because a managed proxy overrides them and leaves the fields unset.
     */
    @Override
    public ActionsRealm realmGet$actions() {
        return actions;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$expirationDate() {
        return expirationDate;
    }

    @Override
    public String realmGet$expirationDateToZero() {
        return expirationDateToZero;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$legals() {
        return legals;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public long realmGet$validity() {
        return validity;
    }

    @Override
    public void realmSet$actions(ActionsRealm actions) {
        this.actions = actions;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$expirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public void realmSet$expirationDateToZero(String expirationDateToZero) {
        this.expirationDateToZero = expirationDateToZero;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$legals(String legals) {
        this.legals = legals;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$validity(long validity) {
        this.validity = validity;
    }

}
