/*
 * Supplies the product API client to the injection graph by having the shared Retrofit instance
 * implement ProductService.
 */
package com.elmerex.iverify.product.di;

import com.elmerex.iverify.product.services.ProductService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ProductModule {

    @Provides
    public ProductService provideProductService(Retrofit retrofit) {
        return retrofit.create(ProductService.class);
    }

}
