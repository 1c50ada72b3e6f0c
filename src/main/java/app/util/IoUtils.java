package app.util;

import java.io.BufferedReader;
import java.io.IOException;

import javax.annotation.Nullable;

/**
 * I/O(Input/Output) utilites with safe exception handling
 */
@Deprecated
public final class IoUtils {

  /** Closes a reader if it is not null, ignoring any {@code IOException}. */
  public static void closeQuietly(@Nullable BufferedReader closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (IOException ignored) {
      // Suppressed
    }
  }

}
