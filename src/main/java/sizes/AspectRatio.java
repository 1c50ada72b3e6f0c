/*
 * Models a width:height ratio reduced by its greatest common divisor, with one shared instance per
 * reduced form kept in a static cache. Comparison, equality and hashing all use the float quotient
 * width/height, while toString shows the stored integers.
 */
package sizes;

import java.util.HashMap;

public final class AspectRatio implements Comparable {
    public static final HashMap<String, AspectRatio> cache = new HashMap<>(16);
    public final int width;
    public final int height;

    /**
     * For 1920,1080 the Euclid loop ends with gcd 120, giving key "16:9"; 1280,720 then returns
     * that same cached instance.
     */
    public static AspectRatio of(int x, int y) {
        // greatest common divisor of x and y
        int gcd = x;
        int remainder;
        for (int divisor = y; divisor != 0; divisor = remainder) {
            remainder = gcd % divisor;
            gcd = divisor;
        }

        // The division is skipped when gcd is 0, as for inputs 0,0.
        if (gcd > 0) {
            x /= gcd;
            y /= gcd;
        }

        String key = x + ":" + y;
        AspectRatio aspectRatio = cache.get(key);
        if (aspectRatio == null) {
            aspectRatio = new AspectRatio(x, y);
            cache.put(key, aspectRatio);
        }

        return aspectRatio;
    }

    public static AspectRatio parse(String text) {
        String[] tokens = text.split(":");
        if (tokens.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        } else {
            // "16:9" splits into two tokens; any other token count, or a non-integer token, throws
            // NumberFormatException.
            return of(Integer.parseInt(tokens[0]), Integer.parseInt(tokens[1]));
        }
    }

    @Override
    public final int compareTo(Object other) {
        return Float.compare(this.ratio(), ((AspectRatio) other).ratio());
    }

    public final float ratio() {
        return (float) this.width / (float) this.height;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else {
            // Equal quotients mean equal ratios, so new AspectRatio(32,18) equals of(16,9)
            // although toString differs.
            return this == other || other instanceof AspectRatio && this.ratio() == ((AspectRatio) other).ratio();
        }
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.ratio());
    }

    @Override
    public final String toString() {
        return this.width + ":" + this.height;
    }

    public AspectRatio(int w, int h) {
        this.width = w;
        this.height = h;
    }
}
