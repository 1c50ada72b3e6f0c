// Stand-in for the Kotlin-style null checks.
package checks;

public final class NullChecks {
    public static void checkNotNullExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
