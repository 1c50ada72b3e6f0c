package app.util;

import android.os.Build;

/**
 * Android API Versioning helper class
 */
public final class VersionUtils{

  /**
   * Checks if the current version is Android Oreo or above
   * @return Boolean
   */
  public static boolean
  isOreoOrLater()
  {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }

}
