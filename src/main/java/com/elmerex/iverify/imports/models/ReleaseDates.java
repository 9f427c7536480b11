/*
 * One release date from ImportService with its released batches, each a ReleaseDetail holding a
 * batch number and an expiry date.
 */
package com.elmerex.iverify.imports.models;

import java.util.Date;
import java.util.List;

public class ReleaseDates {
    public Date releaseDate;
    public List<ReleaseDetail> releaseDetails;

    public static class ReleaseDetail {
        public String batchNumber;
        public Date expiryDate;
    }
}
