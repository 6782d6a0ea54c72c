/*
 * Attachment kinds with codes 1 to 6 in declaration order, read through getCode.
 */
package com.torravio.macentrega.enums;

public enum TypeAttachmentEnum {
    BEBIDAS(1), ACOMPANHAMENTOS(2), INGREDIENTES(3), EXTRAS(4),POSTRE(5),JUGETE(6);
    private Integer code;

    private TypeAttachmentEnum(final Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
