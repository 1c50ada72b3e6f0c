// Stand-in for the support library's resource-compat helpers (a colour and a drawable by id).
package resources;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceColors {
    public static int getColor(Resources res, int id) {
        return res.getColor(id, null);
    }

    public static final class Drawables {
        public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
            return res.getDrawable(id, theme);
        }
    }
}
