/*
 * Provides Dagger with an ImportService, which the injected Retrofit instance creates from the
 * annotated interface.
 */
package com.elmerex.iverify.imports.di;

import com.elmerex.iverify.imports.services.ImportService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ImportModule {

    @Provides
    ImportService providesImportService(Retrofit retrofit) {
        return retrofit.create(ImportService.class);
    }

}
