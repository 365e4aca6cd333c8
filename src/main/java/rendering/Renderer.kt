/*
 * Declares a readable current value, possibly null, for holders to snapshot.
 */
package rendering

/** Something whose [current] value a holder snapshots and later compares against. */
interface Renderer {
    val current: Any?
}
