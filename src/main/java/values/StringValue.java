/*
 * Wraps a configuration value stored as text and converts it on demand. A type of 0 makes every
 * accessor return a default (false, 0.0, 0 or an empty string) without reading the text. Any other
 * type sends each conversion through asString, trims the text and parses it, wrapping parse
 * failures in IllegalArgumentException.
 */
package values;

import config.ConfigValue;

public final class StringValue implements ConfigValue {
   public final String value;
   public final int type;

   @Override
   public final int getType() {
      return this.type;
   }

   @Override
   public final boolean asBoolean() {
      if (this.type == 0) {
         return false;
      } else {
         String trimmed = this.asString().trim();
         if (ValuePatterns.TRUE_PATTERN.matcher(trimmed).matches()) {
            return true;
         } else if (ValuePatterns.FALSE_PATTERN.matcher(trimmed).matches()) {
            return false;
         } else {
            // Text matching neither pattern, such as "maybe", throws with the message "[Value:
            // maybe] cannot be converted to a boolean."
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trimmed, "boolean"));
         }
      }
   }

   @Override
   public final double asDouble() {
      if (this.type == 0) {
         return 0.0;
      } else {
         String trimmed = this.asString().trim();
         try {
            return Double.valueOf(trimmed);
         } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trimmed, "double"), e);
         }
      }
   }

   @Override
   public final long asLong() {
      if (this.type == 0) {
         return 0L;
      } else {
         String trimmed = this.asString().trim();
         try {
            // For " 42 " this returns 42; "4.2" throws, with the NumberFormatException kept as the
            // cause.
            return Long.valueOf(trimmed);
         } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trimmed, "long"), e);
         }
      }
   }

   @Override
   public final String asString() {
      if (this.type == 0) {
         return "";
      } else {
         String current = this.value;
         // A null value with a non-zero type throws here, so the boolean, double and long
         // conversions throw for it too.
         if (current == null) {
            throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
         } else {
            return current;
         }
      }
   }

   public StringValue(String value, int type) {
      this.value = value;
      this.type = type;
   }
}
