/*
 * Reads the current process name from /proc/<pid>/cmdline on first use and caches it in a static
 * field, together with the pid.
 */
package app.util;

import android.os.StrictMode;

import common.Checks;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Various utilities for dealing with the current process.
 */
public final class ProcessUtils {

  @Nullable public static String processName;
  public static int pid;

  /**
   * Returns the name of the current process or null if it can't be determined.
   */
  public static String
  getProcessName()
  {
    if (processName == null) {
      // A pid of 0 means not yet fetched.
      if (pid == 0) {
        pid = android.os.Process.myPid();
      }

      String procName = null;
      if (pid > 0) {
        BufferedReader reader = null;

        try {
          String procfile = "/proc/" + pid + "/cmdline";
          // Disk reads are allowed only while the file is opened, and the old policy is restored
          // in finally even if the open throws.
          StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
          try {
            reader = new BufferedReader(new FileReader(procfile));
          } finally {
            StrictMode.setThreadPolicy(policy);
          }

          procName = reader.readLine();
          Checks.checkNotNull(procName);
          // trim drops every character up to U+0020, including the NUL separators found in
          // cmdline.
          procName = procName.trim();
        } catch (IOException e) {
        } finally {
          IoUtils.closeQuietly(reader);
        }
      }

      // After an IOException procName is null, so the cache stays empty and the next call reads
      // the file again.
      processName = procName;
    }

    return processName;
  }
}
