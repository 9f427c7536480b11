/*
 * Declares the product HTTP API as a Retrofit interface, which ProductModule turns into a working
 * client. Each call returns an RxJava Single that emits one decoded body or an error. The request
 * runs only when the Single is subscribed.
 */
package com.elmerex.iverify.product.services;

import com.elmerex.iverify.product.models.Applicant;
import com.elmerex.iverify.product.models.Attachment;
import com.elmerex.iverify.product.models.ExpiryData;
import com.elmerex.iverify.product.models.Product;
import com.elmerex.iverify.product.models.ProductDetail;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductService {

    @GET("public/product/{productId}")
    Single<ProductDetail> getProductDetail(@Path("productId") int productId);

    /**
     * Sends the parameters as form fields in the POST body, while includeExpired=true stays fixed
     * in the URL.
     */
    @FormUrlEncoded
    @POST("public/product/listAll?includeExpired=true")
    Single<Product> getProductsByName(@Field("search[value]") String name, @Field("start") int start,
                                      @Field("length") int length, @Field("draw") int draw, @Field("submoduleTypeCode") String moduleCode);

    @GET("Public/Product/ListAll/ByGtin/{gtinId}")
    Single<Product.ProductPlus> getProductsByGtin(@Path("gtinId") String gtinId);

    @GET("Public/Product/Documents/{productId}")
    Single<List<Attachment>> getProductAttachmentList(@Path("productId") int productId);

    @GET("Public/Agent/ByProduct/{productId}")
    Single<List<Applicant>> getProductApplicants(@Path("productId") int productId);

    /**
     * An absolute URL replaces the Retrofit base URL for this call only. The batch value is
     * appended after the query parameters already in the URL.
     */
    @GET("https://jnj-prod.apigee.net/covid-19-tracker?locale=US&source=vaxcheck-prod")
    @Headers("x-api-key: YOUR_API_KEY")
    Single<ExpiryData> getExpiryDetail(@Query("batch") String batchNo);
}
