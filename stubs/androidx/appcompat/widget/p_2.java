// Stand-in for the AppCompat image view widget (a plain platform ImageView).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class p_2 extends ImageView {
    public p_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
