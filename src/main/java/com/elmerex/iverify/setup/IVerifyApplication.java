/*
 * Application class that builds the Dagger graph once in onCreate, passing in a ReportComponent,
 * and has that graph fill the three dispatching injectors. The Has*Injector methods just return
 * those fields when framework or support injection looks for an injector on the application.
 */
package com.elmerex.iverify.setup;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;

import com.elmerex.iverify.report.di.DaggerReportComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Builds the application component and hands out the injectors that AndroidInjection and
 * AndroidSupportInjection look up.
 */
public class IVerifyApplication extends Application
        implements HasActivityInjector, HasFragmentInjector, HasSupportFragmentInjector {

    /**
     * Set in onCreate, so getApp returns null before the application has been created.
     */
    private static IVerifyApplication app;

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    /**
     * Framework fragments and androidx fragments are unrelated types, so each needs its own
     * dispatching injector.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector;

    public static IVerifyApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // DaggerReportComponent.create() is passed as the ReportComponent instance, so the report
        // graph is built once here along with the application graph; inject(this) then sets the
        // three @Inject fields.
        DaggerApplicationComponent.builder()
                .reportComponent(DaggerReportComponent.create())
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
