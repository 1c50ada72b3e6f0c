// Stand-in for Remote Config's background job (0: apply the settings).
package h6;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    private final int type;
    private final b_2 target;
    private final g_2 settings;

    public a_2(int type, b_2 target, g_2 settings) {
        this.type = type;
        this.target = target;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (type == 0) {
            target.settings = settings;
        }
        return null;
    }
}
