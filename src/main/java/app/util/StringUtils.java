/*
 * String helpers; isNullOrBlank treats null, empty and whitespace-only text alike.
 */
package app.util;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/**
 * String utilities.
 */
public final class StringUtils {

  private static final Pattern pattern = Pattern.compile("\\$\\{(.*?)\\}");

  /**
   * Tells the nullness checker that the argument is non-null whenever the method returns false.
   */
  @EnsuresNonNullIf(expression = "#1", result = false)
  public static boolean
  isNullOrBlank(String text)
  {
    if (text == null || text.trim().isEmpty()) {
      return true;
    }
    return false;
  }

}
