/*
 * Describes one product document: a numeric id, a file type string, and a document type code
 * reached through moduleDocument.documentType.
 */
package com.elmerex.iverify.product.models;

public class Attachment {

    public int id;

    public String fileType;

    public ModuleDocument moduleDocument;

    public class DocumentType {
        public String documentTypeCode;

    }

    public class ModuleDocument {

        public DocumentType documentType;
    }

}
