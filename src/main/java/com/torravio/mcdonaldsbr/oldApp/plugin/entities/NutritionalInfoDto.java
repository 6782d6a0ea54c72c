/*
 * Holds one nutrition row: a name id and a unit id stored as ints, plus amount and percentage
 * strings. All four are set once in the constructor and only read afterwards.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.entities;

public class NutritionalInfoDto {

    private int nameResId;
    private String amount;
    private int unitResId;
    private String percentage;

    /**
     * The parameter name is stored as nameResId.
     */
    public NutritionalInfoDto(int name, String amount, int unitResId, String percentage) {
        this.nameResId = name;
        this.amount = amount;
        this.unitResId = unitResId;
        this.percentage = percentage;
    }

    public int getNameResId() {
        return nameResId;
    }

    public String getAmount() {
        return amount;
    }

    public int getUnitResId() {
        return unitResId;
    }

    public String getPercentage() {
        return percentage;
    }
}
