package random;

import checks.NullChecks;
import randombase.BaseRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * ThreadLocalRandom.current() is fetched on each call, because its instance belongs to the calling
 * thread.
 */
public final class ThreadRandomSource extends BaseRandom {
   @Override
   public final Random getRandom() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      NullChecks.checkNotNullExpression("current()", random);
      return random;
   }
}
