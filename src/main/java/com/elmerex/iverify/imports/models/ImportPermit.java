/*
 * Public fields of one import permit listed by ImportService; either date may be null.
 */
package com.elmerex.iverify.imports.models;

import java.util.Date;

public class ImportPermit {
    public int id;
    public Date importPermitDate;
    public String portOfEntry;
    public String importer;
    public Date latestReleaseDate;
}
