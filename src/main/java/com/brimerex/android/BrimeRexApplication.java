/*
 * Prepares process-wide state when the app starts: it loads the native library, records the
 * application context, configures Toothpick, starts analytics and installs the app-scope modules.
 */
package com.brimerex.android;

import android.app.Application;

import com.brimerex.android.analytics.Analytics;
import com.brimerex.android.common.context.ApplicationContextHolder;
import com.brimerex.android.module.BrimeRexModule;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.configuration.Configuration;
import toothpick.smoothie.module.SmoothieApplicationModule;

/**
 * Overrides application class and provides setup for dependency injection
 */
public class BrimeRexApplication extends Application {

  static {
    // The static block runs once when the class is loaded, before onCreate.
    System.loadLibrary("androidbridge");
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // The context holder is filled first so that later steps can already read it.
    ApplicationContextHolder.setContext(getApplicationContext());
    // The configuration is set before the scope is opened below.
    setToothpickConfiguration();
    Analytics.init(getApplicationContext());
    Scope appScope = Toothpick.openScope(this);
    appScope.installModules(
        new SmoothieApplicationModule(this),
        new BrimeRexModule(this));

  }

  private void setToothpickConfiguration() {
    Toothpick.setConfiguration(Configuration.forProduction());
  }
}
