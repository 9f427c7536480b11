/*
 * Retrofit interface for the public import endpoints. One call lists the import permits for a
 * product, and the other lists release dates with batch details for one permit and product. Each
 * returns a Single, so a request emits either one list or one error.
 */
package com.elmerex.iverify.imports.services;

import com.elmerex.iverify.imports.models.ImportPermit;
import com.elmerex.iverify.imports.models.ReleaseDates;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ImportService {

    @GET("Public/Product/ImportPermits/Shipment/SummaryByProduct/{productId}")
    Single<List<ImportPermit>> getImportPermitsByProductId(
        @Path("productId") int productId
    );

    @GET("Public/Product/ImportPermits/Shipment/DetailByImportPermit/{importPermitId}/{productId}")
    Single<List<ReleaseDates>> getReleaseDates(
        @Path("importPermitId") int importPermitId,
        @Path("productId") int productId
    );

}
