/*
 * Supplies the chapter overview's cover lookups: a map from string keys to presentations and a set
 * of illustrated node ids. It also defines coverNode, which reads a presentation's
 * overviewCoverNode.
 */
package app.story.ui

/**
 * Covers of the zig-zag chapter overview: [covers] names a chapter's cover node, and
 * [illustratedNodes] are the section start nodes that have an illustration to fall back on.
 * Both are empty, so a chapter card shows the placeholder glyph until the story data names art.
 */
object ChapterCoverCatalog {
    val covers: Map<String, StoryChapterPresentation> = emptyMap()

    val illustratedNodes: Set<String> = emptySet()
}

/** The node whose artwork is a chapter's cover: the presentation's overview cover node. */
val StoryChapterPresentation.coverNode: String get() = overviewCoverNode
