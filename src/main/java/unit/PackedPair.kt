/*
 * Holds one constant whose only value is Unit, readable as a static field.
 */
package unit

/**
 * A static that the decompiled packFloats reads and drops: R8 left the read so that the owning
 * class is initialised. Nothing depends on its value.
 */
object PackedPair {
    @JvmField
    val MARKER: Any = Unit
}
