/*
 * Models product search results: Product wraps a list of ProductInfo rows, and ProductPlus wraps a
 * list of the same rows with a packaging level and an sn string, the type getProductsByGtin
 * returns. ProductInfo is a flat serializable bean of ma-prefixed fields, names, party ids, flags
 * and dates, exposed only through getter/setter pairs. Both nested classes are static with
 * no-argument constructors, so each can be created without an outer Product.
 */
package com.elmerex.iverify.product.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Product implements Serializable {

    /**
     * Null until set. An empty list and a missing list are different states for callers iterating
     * getData().
     */
    private List<ProductInfo> data;

    /**
     * Returns the internal list reference, not a copy.
     */
    public List<ProductInfo> getData() {
        return data;
    }

    public void setData(List<ProductInfo> data) {
        this.data = data;
    }

    public static class ProductInfo implements Serializable {

        /**
         * Text fields default to null when absent. maStatus, maStatusDisplayName and maStatusCode
         * are separate values, and no code keeps them consistent.
         */
        private String maNumber,description,genericName, brandName, maid,maStatus,maStatusDisplayName,maStatusCode, presentation, sheldLife, agentName, supplierName, manufacturerName,productTypeCode;
        /**
         * Ids are primitive int, so a missing id reads as 0 rather than null.
         */
        private int id, agentID, supplierID;
        /**
         * Flags default to false. isExpired is stored as given and is never computed from
         * expiryDate in this class.
         */
        private boolean isRenewed, isExpired,isEdited;
        /**
         * Any of these dates may be null, and the setters store the caller's Date reference
         * without copying it.
         */
        private Date registrationDate, expiryDate, latestImportPermitDate;
        /**
         * Dosage strength is kept as text next to its unit, so no numeric parsing or unit
         * conversion happens here.
         */
        private String fullItemName,dosageForm,dosageStrength,dosageUnit;

        /**
         * Leaves every field at its default: null for objects, 0 for ints and false for booleans.
         */
        public ProductInfo() {

        }

        public Date getLatestImportPermitDate() {
            return latestImportPermitDate;
        }

        public void setLatestImportPermitDate(Date latestImportPermitDate) {
            this.latestImportPermitDate = latestImportPermitDate;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public String getFullItemName() {
            return fullItemName;
        }

        public void setFullItemName(String fullItemName) {
            this.fullItemName = fullItemName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getGenericName() {
            return genericName;
        }

        public void setGenericName(String genericName) {
            this.genericName = genericName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Date getRegistrationDate() {
            return registrationDate;
        }

        public void setRegistrationDate(Date registrationDate) {
            this.registrationDate = registrationDate;
        }

        /**
         * May be null, and no comparison with the current date happens here.
         */
        public Date getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(Date expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getManufacturerName() {
            return manufacturerName;
        }

        public void setManufacturerName(String manufacturerName) {
            this.manufacturerName = manufacturerName;
        }

        /**
         * Boolean accessors use isX/setX, so bean tools see the properties as renewed, expired and
         * edited rather than isRenewed.
         */
        public boolean isRenewed() {
            return isRenewed;
        }

        public void setRenewed(boolean renewed) {
            isRenewed = renewed;
        }

        public boolean isExpired() {
            return isExpired;
        }

        public void setExpired(boolean expired) {
            isExpired = expired;
        }

        public int getSupplierID() {
            return supplierID;
        }

        public void setSupplierID(int supplierID) {
            this.supplierID = supplierID;
        }

        public int getAgentID() {
            return agentID;
        }

        public void setAgentID(int agentID) {
            this.agentID = agentID;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getSheldLife() {
            return sheldLife;
        }

        public void setSheldLife(String sheldLife) {
            this.sheldLife = sheldLife;
        }

        public String getPresentation() {
            return presentation;
        }

        public void setPresentation(String presentation) {
            this.presentation = presentation;
        }

        public String getMaNumber() {
            return maNumber;
        }

        public void setMaNumber(String maNumber) {
            this.maNumber = maNumber;
        }

        public String getMaid() {
            return maid;
        }

        public void setMaid(String maid) {
            this.maid = maid;
        }

        public String getMaStatus() {
            return maStatus;
        }

        public void setMaStatus(String maStatus) {
            this.maStatus = maStatus;
        }

        public String getMaStatusDisplayName() {
            return maStatusDisplayName;
        }

        public void setMaStatusDisplayName(String maStatusDisplayName) {
            this.maStatusDisplayName = maStatusDisplayName;
        }

        public String getMaStatusCode() {
            return maStatusCode;
        }

        public void setMaStatusCode(String maStatusCode) {
            this.maStatusCode = maStatusCode;
        }

        public String getDosageUnit() {
            return dosageUnit;
        }

        public void setDosageUnit(String dosageUnit) {
            this.dosageUnit = dosageUnit;
        }

        public String getDosageStrength() {
            return dosageStrength;
        }

        public void setDosageStrength(String dosageStrength) {
            this.dosageStrength = dosageStrength;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getProductTypeCode() {
            return productTypeCode;
        }

        public void setProductTypeCode(String productTypeCode) {
            this.productTypeCode = productTypeCode;
        }

        /**
         * Same pattern as isRenewed: the isEdited field is read here and assigned through
         * setEdited(boolean).
         */
        public boolean isEdited() {
            return isEdited;
        }

        public void setEdited(boolean edited) {
            isEdited = edited;
        }
    }

    /**
     * Groups a list of ProductInfo rows with a packaging level and an sn string. The list
     * accessors are named getProduct and setProduct, although the field is products.
     */
    public static class ProductPlus implements Serializable {

        private List<ProductInfo> products;
        private String packagingLevel;
        private String sn;


        public ProductPlus() {

        }


        /**
         * Returns the stored list itself, so changes a caller makes to a mutable list show up in
         * this object.
         */
        public List<ProductInfo> getProduct() {
            return products;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list are visible here.
         */
        public void setProduct(List<ProductInfo> product) {
            this.products = product;
        }


        public String getpackagingLevel() {
            return packagingLevel;
        }

        public void setpackagingLevel(String packagingLevel) {
            this.packagingLevel = packagingLevel;
        }

        public String getsn() {
            return sn;
        }

        public void setsn(String sn) {
            this.sn = sn;
        }
    }


}
