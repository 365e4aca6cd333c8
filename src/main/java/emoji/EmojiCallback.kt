/*
 * A callback contract for emoji matching: handleEmoji is called once per match with its range, and
 * getResult yields whatever the callback built up.
 */
package emoji

/** Told of each emoji found while processing text (emoji2's EmojiProcessCallback). */
interface EmojiCallback {
    /** Returns false to stop processing. */
    fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, metadata: EmojiData): Boolean

    fun getResult(): Any?
}
