/*
 * Lists the kinds of report, each with a localized display name and a short code.
 */
package com.elmerex.iverify.report.models;

import com.elmerex.iverify.R;
import com.elmerex.iverify.setup.IVerifyApplication;

public enum ReportType {

    /**
     * Display names are read from the application's string resources once, when the enum is first
     * used. The application must already exist at that point, and later locale changes do not
     * alter the names.
     */
    REGISTRATION_EXPIRED(IVerifyApplication.getApp().getString(R.string.item_registration_expired), "REG_EX"),
    ITEM_NOT_FOUND(IVerifyApplication.getApp().getString(R.string.item_not_found), "IT_NT_FND"),
    NO_IMPORT_PERMIT(IVerifyApplication.getApp().getString(R.string.no_import_permit), "NO_IM_PMT"),
    IMPORT_PERMIT_EXPIRED(IVerifyApplication.getApp().getString(R.string.import_permit_expired), "IM_PMT_EX");

    private String displayName;
    private String code;

    ReportType(String displayName, String code) {
        this.displayName = displayName;
        this.code = code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCode() {
        return code;
    }
}
