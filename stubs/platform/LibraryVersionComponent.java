// Stand-in for the Firebase library-version component (its extractor type).
package platform;

import android.content.Context;

public final class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Context context);
    }
}
