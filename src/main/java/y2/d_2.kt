/*
 * Throws IllegalArgumentException through require when the int is negative, with the value in its
 * message; zero and positive values return without effect.
 */
package y2

/** The int check that R8 left under this name. */
object d_2 {
    /**
     * The int check of Helpers.checkPrecondition, which nothing calls; its library is not known,
     * so it keeps to what the caller's name says: the value must not be negative.
     */
    @JvmStatic
    fun d(value: Int) {
        require(value >= 0) { "Expected a non-negative value, was $value" }
    }
}
