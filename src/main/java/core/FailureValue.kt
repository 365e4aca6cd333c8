/*
 * Wraps a Throwable with value equality: two instances are equal when their exceptions are equal.
 * The hash follows the exception's hash, so equal instances hash alike.
 */
package core

/**
 * The failure inside a kotlin.Result (Result.Failure is internal to the standard library): holds
 * the [exception] the computation ended with.
 */
class FailureValue(@JvmField val exception: Throwable) {
    override fun equals(other: Any?): Boolean = other is FailureValue && exception == other.exception

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
}
