// Stand-in for an AppCompat internal helper: string joining and rotation in degrees.
package androidx.appcompat.widget;

public final class e0_2 {
    public static String h(String first, String second) {
        return first + second;
    }

    public static float e(int degrees) {
        return (float) degrees;
    }
}
