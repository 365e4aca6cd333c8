package seq

/** Sequence functions of the standard library. */
object Sequences {
    /** `generateSequence(seed, next)`: seed, next(seed), ... until null. */
    @JvmStatic
    fun <T : Any> generate(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)

    /** `mapNotNull(transform)`. */
    @JvmStatic
    fun <T, R : Any> mapNotNull(sequence: Sequence<T>, transform: (T) -> R?): Sequence<R> = sequence.mapNotNull(transform)

    /** `firstOrNull()`. */
    @JvmStatic
    fun <T> firstOrNull(sequence: Sequence<T>): T? = sequence.firstOrNull()
}
