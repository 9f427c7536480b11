/*
 * Holds the response of a batch expiry lookup: a single Details object carrying stock quantities,
 * batch status, expiry date and identifiers for one material batch. Both classes are serializable
 * beans with no-argument constructors and getter/setter pairs, so instances can be filled field by
 * field and serialized whole.
 */
package com.elmerex.iverify.product.models;

import java.io.Serializable;
import java.util.Date;

public class ExpiryData implements Serializable {

    /**
     * Null until set, so callers reading getDetails() must handle a response that carried no
     * details.
     */
    private Details details;

    public ExpiryData() {

    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    /**
     * Static nested class, so it can be created without an enclosing ExpiryData instance.
     */
    public static class Details implements Serializable {

        /**
         * Only expiration_date is a Date; lastupdatedon and timeStamp are kept as unparsed
         * strings.
         */
        private String productname, lastupdatedon, material, skudescription, batch, batchstatus,region;
        /**
         * Quantities are float, so large or fractional amounts may be rounded. They default to 0
         * when never set, which cannot be told apart from a real zero.
         */
        private float unrestricted, restricted, qualityinspection;
        private Date expiration_date;
        /**
         * Primitive long, so it reads as 0 when never set rather than null.
         */
        private long z_enterprise_material_number;
        private String timeStamp;
        /**
         * Defaults to false. The accessors follow the isX/setX pattern, so bean introspection
         * names the property negativeTemp.
         */
        private boolean isNegativeTemp;


        public Details() {

        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getLastupdatedon() {
            return lastupdatedon;
        }

        public void setLastupdatedon(String lastupdatedon) {
            this.lastupdatedon = lastupdatedon;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public String getSkudescription() {
            return skudescription;
        }

        public void setSkudescription(String skudescription) {
            this.skudescription = skudescription;
        }

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public String getBatchstatus() {
            return batchstatus;
        }

        public void setBatchstatus(String batchstatus) {
            this.batchstatus = batchstatus;
        }

        public float getUnrestricted() {
            return unrestricted;
        }

        public void setUnrestricted(float unrestricted) {
            this.unrestricted = unrestricted;
        }

        public float getRestricted() {
            return restricted;
        }

        public void setRestricted(float restricted) {
            this.restricted = restricted;
        }

        public float getQualityinspection() {
            return qualityinspection;
        }

        public void setQualityinspection(float qualityinspection) {
            this.qualityinspection = qualityinspection;
        }

        public Date getExpiration_date() {
            return expiration_date;
        }

        /**
         * Stores the caller's Date reference as is, so later changes to that Date object also
         * change this record.
         */
        public void setExpiration_date(Date expiration_date) {
            this.expiration_date = expiration_date;
        }

        public long getZ_enterprise_material_number() {
            return z_enterprise_material_number;
        }

        public void setZ_enterprise_material_number(long z_enterprise_material_number) {
            this.z_enterprise_material_number = z_enterprise_material_number;
        }

        public boolean isNegativeTemp() {
            return isNegativeTemp;
        }

        public void setNegativeTemp(boolean negativeTemp) {
            isNegativeTemp = negativeTemp;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }


}
