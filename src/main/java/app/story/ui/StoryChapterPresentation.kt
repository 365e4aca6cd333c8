/*
 * Holds five display strings for one chapter, with value-based equality and copying.
 */
package app.story.ui

data class StoryChapterPresentation(
    val kicker: String,
    val number: String,
    val title: String,
    val subtitle: String,
    val overviewCoverNode: String,
)
