/*
 * Builds ProductDetailActivityPresenter instances for dependency injection from two providers, one
 * for the product service and one for the shared report event subject. get delegates to
 * provideInstance, which pulls a value from each provider and calls the constructor. Every get
 * therefore yields a new presenter with its own subscription to the report subject. create wraps
 * the providers in a factory, and newProductDetailActivityPresenter builds a presenter directly
 * from ready values.
 */
package com.elmerex.iverify.product.ui.detail;

import com.elmerex.iverify.product.services.ProductService;
import com.elmerex.iverify.report.models.ReportEvent;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class ProductDetailActivityPresenter_Factory implements Factory<ProductDetailActivityPresenter> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider;

  public ProductDetailActivityPresenter_Factory(
      Provider<ProductService> productServiceProvider,
      Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider) {
    this.productServiceProvider = productServiceProvider;
    this.reportEventPublishSubjectProvider = reportEventPublishSubjectProvider;
  }

  @Override
  public ProductDetailActivityPresenter get() {
    // Nothing is cached here; whether the service or subject is shared depends only on what the
    // providers return.
    return provideInstance(productServiceProvider, reportEventPublishSubjectProvider);
  }

  public static ProductDetailActivityPresenter provideInstance(
      Provider<ProductService> productServiceProvider,
      Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider) {
    return new ProductDetailActivityPresenter(
        productServiceProvider.get(), reportEventPublishSubjectProvider.get());
  }

  public static ProductDetailActivityPresenter_Factory create(
      Provider<ProductService> productServiceProvider,
      Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider) {
    return new ProductDetailActivityPresenter_Factory(
        productServiceProvider, reportEventPublishSubjectProvider);
  }

  public static ProductDetailActivityPresenter newProductDetailActivityPresenter(
      ProductService productService, PublishSubject<ReportEvent> reportEventPublishSubject) {
    return new ProductDetailActivityPresenter(productService, reportEventPublishSubject);
  }
}
