/*
 * Serializable holder for one product's detail fields, read through getters only. With no setters
 * or value constructor, fields are set only by whatever deserialises the object, and any field
 * absent from the input stays 0 or null.
 */
package com.elmerex.iverify.product.models;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the product detail endpoint. It travels in intent extras and fragment arguments.
 */
public class ProductDetail implements Serializable {

    private int id;
    /**
     * None of these strings is checked on the way in, so each can be null.
     */
    private String brandName, storageCondition, indication, posology, ingredientStatement, description, productTypeStr;
    /**
     * Serialising the object serialises this list too, so Manufacturer objects must themselves be
     * Serializable or writing fails with NotSerializableException.
     */
    private List<Manufacturer> productManufacturers;

    public int getId() {
        return id;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getStorageCondition() {
        return storageCondition;
    }

    public String getIndication() {
        return indication;
    }

    public String getPosology() {
        return posology;
    }

    public String getIngredientStatement() {
        return ingredientStatement;
    }

    public String getDescription() {
        return description;
    }

    public String getProductTypeStr() {
        return productTypeStr;
    }

    public List<Manufacturer> getProductManufacturers() {
        return productManufacturers;
    }
}
