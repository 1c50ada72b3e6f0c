/*
 * Holds a width and a height with value equality; its natural order is by area.
 */
package sizes;

public final class Size implements Comparable {
   public final int width;
   public final int height;

   @Override
   public final int compareTo(Object other) {
      Size size = (Size) other;
      // Compares by area difference: 1920x1080 against 1280x720 gives 2073600 - 921600 = 1152000,
      // so the first sorts after.
      return this.width * this.height - size.width * size.height;
   }

   public final Size transpose() {
      return new Size(this.height, this.width);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (this == other) {
         return true;
      } else if (other instanceof Size) {
         Size size = (Size) other;
         if (this.width == size.width && this.height == size.height) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int w = this.width;
      // Width is rotated by 16 bits before the XOR, so 1920x1080 hashes to 0x07800438 while
      // 1080x1920 hashes to 0x04380780.
      return this.height ^ (w << 16 | w >>> 16);
   }

   @Override
   public final String toString() {
      return this.width + "x" + this.height;
   }

   public Size(int width, int height) {
      this.width = width;
      this.height = height;
   }
}
