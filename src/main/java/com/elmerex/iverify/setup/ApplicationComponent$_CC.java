package com.elmerex.iverify.setup;

public final class ApplicationComponent$_CC {
  /**
   * Routes an untyped inject call to the typed overload. Any argument that is not an
   * IVerifyApplication throws ClassCastException.
   */
  public static void $default$inject(ApplicationComponent _this, Object application) {
    _this.inject((IVerifyApplication) application);
  }
}
