/*
 * Creates HomePresenter for Dagger. get and provideInstance draw one ProductService and one
 * PublishSubject<ReportEvent> per call and pass them to HomePresenter's package-private
 * constructor, which this class can reach because it is in the same package. create wraps the two
 * providers in a factory, and newHomePresenter builds a presenter from values that are already
 * available.
 */
package com.elmerex.iverify.home.ui;

import com.elmerex.iverify.product.services.ProductService;
import com.elmerex.iverify.report.models.ReportEvent;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider;

  public HomePresenter_Factory(
      Provider<ProductService> productServiceProvider,
      Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider) {
    this.productServiceProvider = productServiceProvider;
    this.reportEventPublishSubjectProvider = reportEventPublishSubjectProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(productServiceProvider, reportEventPublishSubjectProvider);
  }

  public static HomePresenter provideInstance(
      Provider<ProductService> productServiceProvider,
      Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider) {
    // Each new presenter subscribes to the subject in its constructor. If several presenters share
    // one subject, each of them shows the card on SUCCESS.
    return new HomePresenter(productServiceProvider.get(), reportEventPublishSubjectProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<ProductService> productServiceProvider,
      Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider) {
    return new HomePresenter_Factory(productServiceProvider, reportEventPublishSubjectProvider);
  }

  public static HomePresenter newHomePresenter(ProductService productService,
      PublishSubject<ReportEvent> reportEventPublishSubject) {
    // Skips the providers entirely, so the caller chooses which subject the presenter listens to.
    return new HomePresenter(productService, reportEventPublishSubject);
  }
}
