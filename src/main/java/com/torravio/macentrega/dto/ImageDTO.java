package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * An image of a catalog product (the first one the catalog gives), as the product screens show it.
 */
public class ImageDTO implements Serializable {
    private String imageId;
    private String imageLabel;
    private String imageText;
    private String imageUrl;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageLabel() {
        return imageLabel;
    }

    public void setImageLabel(String imageLabel) {
        this.imageLabel = imageLabel;
    }

    public String getImageText() {
        return imageText;
    }

    public void setImageText(String imageText) {
        this.imageText = imageText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
