/*
 * Describes one SKU of a catalogue product: its id plus lists of images, sellers and attachments.
 * All four fields are plain references set through setters, and any list left unset stays null.
 */
package com.torravio.macentrega.dto;

import java.io.Serializable;
import java.util.List;

/**
 * One SKU of a catalog product, with its images, sellers and attachments.
 */
public class ProductItemDTO implements Serializable {
    private String itemId;
    private List<ImageDTO> images;
    /**
     * The element type is named Saller and is used under that name.
     */
    private List<Saller> sellers;
    private List<AttachmentsDTO> attachments;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public List<ImageDTO> getImages() {
        return images;
    }

    public void setImages(List<ImageDTO> images) {
        this.images = images;
    }

    public List<Saller> getSellers() {
        return sellers;
    }

    public void setSellers(List<Saller> sellers) {
        this.sellers = sellers;
    }

    public List<AttachmentsDTO> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentsDTO> attachments) {
        this.attachments = attachments;
    }
}
