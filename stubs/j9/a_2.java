// Stand-in for the log facade: static lines go to each tree; a tree's `a` tags the next line.
package j9;

import android.util.Log;

public final class a_2 {
    public static final b_2[] b = {new b_2()};
    public static final a_3 a = new a_3();

    public static void a(String format, Object... args) {
        for (b_2 tree : b) tree.log(Log.DEBUG, String.format(format, args), null);
    }

    public static final class a_3 {
        public void b(Throwable t) {
            for (b_2 tree : b) tree.log(Log.ERROR, String.valueOf(t.getMessage()), t);
        }
    }

    public static final class b_2 {
        public final ThreadLocal<String> a = new ThreadLocal<>();

        // Without a set tag, the calling class's simple name is the tag.
        void log(int priority, String message, Throwable t) {
            String tag = a.get();
            a.remove();
            if (tag == null) {
                for (StackTraceElement e : new Throwable().getStackTrace()) {
                    String cls = e.getClassName();
                    if (!cls.startsWith("j9.")) {
                        tag = cls.substring(cls.lastIndexOf('.') + 1).replaceAll("\\$\\d+$", "");
                        break;
                    }
                }
            }
            Log.println(priority, tag, t == null ? message : message + '\n' + Log.getStackTraceString(t));
        }
    }
}
