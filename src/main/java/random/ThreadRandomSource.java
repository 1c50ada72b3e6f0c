/*
 * Backs a Kotlin Random with the calling thread's ThreadLocalRandom, fetched on each getImpl call;
 * the intrinsic check throws if current() returns null.
 */
package random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadRandomSource extends AbstractPlatformRandom {
   @Override
   public final Random getImpl() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      Intrinsics.checkNotNullExpressionValue(random, "current()");
      return random;
   }
}
