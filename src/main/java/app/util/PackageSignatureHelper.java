package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import wrappers.PackageWrappers;

/**
 * Package helper class to get Package installation certificate hash
 */
public final class PackageSignatureHelper {

  /**
   * Get the SHA-1 signature of the certificate of a package.
   */
  @Deprecated
  public static byte[]
  getSignatureSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
    PackageInfo packageInfo;

    packageInfo = PackageWrappers.packageManager(context).getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

    // We only handle the case that there is only one signature.
    if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
      return null;
    }

    MessageDigest digest = null;
    // return null if SHA1 has been removed
    for (int i = 0; i < 2; ++i) {
      try {
        digest = MessageDigest.getInstance("SHA1");
        if (digest != null) {
          break;
        }
      } catch (NoSuchAlgorithmException unused) {
        // Ignore this, and use the next one if it exists.
      }
    }
    if (digest == null) {
      return null;
    }

    return digest.digest(packageInfo.signatures[0].toByteArray());
  }
}
