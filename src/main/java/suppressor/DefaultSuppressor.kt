package suppressor

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

/**
 * The stdlib's internal FallbackThreadLocalRandom, which code outside kotlin-stdlib cannot reach:
 * random bits from the current thread's ThreadLocalRandom.
 */
class DefaultSuppressor : Random() {
    override fun nextBits(bitCount: Int): Int =
        ThreadLocalRandom.current().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
