/*
 * Has exactly two kinds; RecapItem.kind holds one of them, and other code also reads it as type.
 */
package app.story.ui

/** Whether a line read back in the backlog is narration or a character's dialogue. */
enum class RecapKind {
    NARRATION,
    DIALOGUE,
}
