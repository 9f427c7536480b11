/*
 * Root Dagger component for the application. It combines Android injection with the app's feature
 * and network modules, takes further bindings from ReportComponent, and injects
 * IVerifyApplication. Bindings marked CustomScope are cached per component instance.
 */
package com.elmerex.iverify.setup;

import com.elmerex.iverify.imports.di.ImportModule;
import com.elmerex.iverify.product.di.ProductModule;
import com.elmerex.iverify.report.di.ReportComponent;
import com.elmerex.iverify.report.di.ReportModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@CustomScope
@Component(
    dependencies = ReportComponent.class,
    modules = {
        AndroidSupportInjectionModule.class,
        AndroidInjectionModule.class,
        ApplicationModule.class,
        ProductModule.class,
        ReportModule.class,
        ImportModule.class,
        NetworkModule.class
        }
)
public interface ApplicationComponent extends AndroidInjector<IVerifyApplication> {
    void inject(IVerifyApplication application);

    ReportComponent setReportComponent(ReportComponent reportComponent);

    // The cast means that any argument other than an IVerifyApplication fails with a
    // ClassCastException.
    static void inject(ApplicationComponent component, Object application) {
        component.inject((IVerifyApplication) application);
    }
}
