/*
 * Exposes just the two values that font matching compares: a weight and an italic flag.
 */
package fontcompat

/**
 * A font file entry as androidx.core's TypefaceCompat weighs it (FontInfo and
 * FontFileResourceEntry both serve; R8 merged the two): only its weight and italic flag are read.
 */
interface FontEntry {
    val weight: Int
    val italic: Boolean
}
