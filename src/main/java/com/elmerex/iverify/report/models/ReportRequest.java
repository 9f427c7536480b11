/*
 * Holds the multipart bodies built on a background thread before upload. image and productId stay
 * null when there is no photo or no product.
 */
package com.elmerex.iverify.report.models;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportRequest {
    public RequestBody remark;
    public RequestBody facilityName;
    public RequestBody facilityAddress;
    public RequestBody reportType;
    public MultipartBody.Part image;
    public RequestBody productName;
    public RequestBody deviceUniqueKey;
    public RequestBody productId;
}
