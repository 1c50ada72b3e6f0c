// Stand-in for the Kotlin-style platform random base.
package randombase;

import java.util.Random;

public abstract class BaseRandom {
    public abstract Random getRandom();
}
