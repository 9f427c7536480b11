/*
 * Lets Dagger obtain an ImportService by taking a Retrofit from its provider and passing it to
 * ImportModule.providesImportService. Each get call asks the provider for Retrofit again and calls
 * the module method again, because nothing is cached in this factory. The static methods let
 * callers use the same path with a module and Retrofit they already hold.
 */
package com.elmerex.iverify.imports.di;

import com.elmerex.iverify.imports.services.ImportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImportModule_ProvidesImportServiceFactory implements Factory<ImportService> {
  private final ImportModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ImportModule_ProvidesImportServiceFactory(ImportModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImportService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ImportService provideInstance(ImportModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesImportService(module, retrofitProvider.get());
  }

  public static ImportModule_ProvidesImportServiceFactory create(ImportModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ImportModule_ProvidesImportServiceFactory(module, retrofitProvider);
  }

  public static ImportService proxyProvidesImportService(ImportModule instance,
      Retrofit retrofit) {
    // If the module method returns null, this throws with the given message, so the null never
    // reaches a consumer.
    return Preconditions.checkNotNull(instance.providesImportService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
