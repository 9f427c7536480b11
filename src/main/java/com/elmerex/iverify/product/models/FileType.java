/*
 * Classifies a file as an image, a PDF or anything else.
 */
package com.elmerex.iverify.product.models;

public enum FileType {
    IMAGE,PDF,OTHER;
}
