/*
 * Checks each emoji match for one whose text equals the exclusion string, sets bit 2 of that
 * match's cached state, and then stops. kind is stored but never read.
 */
package emoji

/**
 * Marks the emoji that spells [exclusion] as excluded (emoji2's MarkExclusionCallback) and stops
 * there. [kind] is the minifier's merged-lambda id; 0 is the only one used.
 */
class ExclusionCallback(private val exclusion: String, private val kind: Int) : EmojiCallback {
    override fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, metadata: EmojiData): Boolean {
        // The comparison is on the text of the matched range; for example, start 3 and end 5
        // compare the two chars at indices 3 and 4.
        if (charSequence.subSequence(start, end).toString() == exclusion) {
            metadata.cacheState = metadata.cacheState or 4
            return false
        }
        // A mismatch returns true so processing moves on to the next match.
        return true
    }

    /**
     * The result is the callback itself.
     */
    override fun getResult(): Any? = this
}
