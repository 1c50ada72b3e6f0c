/*
 * Decides from two system features and the API level whether the device counts as restricted. Each
 * feature lookup is cached in a static Boolean, where null means not yet queried.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Detects if the device has certain device features
 */
public final class DeviceFeatures {

  public static Boolean isWatch = null;
  public static Boolean hasChinaGoogle = null;
  public static Boolean cachedFeature;
  public static Boolean cachedFeatureExtra;

  @TargetApi(Build.VERSION_CODES.O)
  public static boolean isRestrictedDevice(Context context) {
    PackageManager pm = context.getPackageManager();

    // Watches below API 24
    if (isWatch == null) {
      // Queried once per process, and later calls reuse the cached value.
      isWatch = pm.hasSystemFeature(PackageManager.FEATURE_WATCH);
    }
    if (isWatch
        && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)) {
      return true;
    }

    // Devices with the "cn.google" feature, except on API 26 to 29
    if (hasChinaGoogle == null) {
      hasChinaGoogle = context.getPackageManager().hasSystemFeature("cn.google");
    }
    // isOreoOrLater means SDK_INT >= 26 and R is 30, so a cn.google device returns false on API 28
    // and true on API 31.
    return hasChinaGoogle && !(VersionUtils.isOreoOrLater() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R);
  }
}
