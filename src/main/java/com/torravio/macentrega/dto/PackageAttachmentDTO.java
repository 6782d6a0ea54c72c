package com.torravio.macentrega.dto;

import java.io.Serializable;
import java.util.List;

/**
 * The packages an order was shipped in, each with its tracking page and courier status.
 */
public class PackageAttachmentDTO implements Serializable {
    private List<Package> packages;

    public List<Package> getPackages() {
        return packages;
    }

    public static class Package implements Serializable {
        private String trackingUrl;
        private CourierStatusDTO courierStatus;

        public String getTrackingUrl() {
            return trackingUrl;
        }

        public CourierStatusDTO getCourierStatus() {
            return courierStatus;
        }
    }
}
