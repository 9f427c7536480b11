/*
 * Declares the multipart upload that submits a report, relative to the Retrofit base URL.
 */
package com.elmerex.iverify.report.services;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ReportService {

  /**
   * The image part carries its own form name, so only the text parts are named here. Callers must
   * pass values in this exact order, with productId before productName. The body is read as a bare
   * Object, so the Single only signals success or failure.
   */
  @Multipart
  @POST("IVerify/ReportIssue")
  Single<Object> submitReport(@Part MultipartBody.Part image, @Part("deviceUniqueKey") RequestBody deviceUniqueKey,
                              @Part("remark" ) RequestBody remark,
                              @Part("productId") RequestBody productId,
                              @Part("productName") RequestBody productname,
                              @Part("facilityName") RequestBody facilityName,
                              @Part("facilityAddress") RequestBody facilityAddress,
                              @Part("reportType") RequestBody reportType
                              );
}
