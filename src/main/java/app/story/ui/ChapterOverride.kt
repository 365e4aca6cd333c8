/*
 * Supplies the story map's per-chapter presentation data and the zig-zag x placement. It exposes
 * them under the names the map's composables use: completedNodes returns featuredNodes, and
 * progress calls horizontalFraction.
 */
package app.story.ui

/**
 * Per-chapter presentation of the story map. [overrides] replaces a chapter's name, title and
 * subtitle in the chapter view; [featuredNodes] are the sections drawn as tall artwork cards on the
 * route timeline; [horizontalFraction] places the n-th node of a route across the width.
 *
 * The story data carries every chapter's name and title, so no chapter needs an override and no
 * section is featured: the map shows the data as it is.
 */
object ChapterOverride {
    /**
     * With this map empty, every lookup misses, and the chapter view falls back to the story
     * data's own name, title and subtitle.
     */
    val overrides: Map<String, StoryChapterPresentation> = emptyMap()

    val featuredNodes: Set<String> = emptySet()

    /** Nodes alternate right and left of the middle, which gives the route its zig-zag. */
    fun horizontalFraction(position: Int): Float = if (position % 2 == 0) 0.78f else 0.22f
}

/** The chapter view's headline: the presentation's title. */
val StoryChapterPresentation.displayTitle: String get() = title

/** The small line above the headline: the presentation's kicker. */
val StoryChapterPresentation.eyebrow: String get() = kicker

/**
 * The zig-zag story map's names for the chapter overrides: [completedNodes] are the featured
 * nodes and [progress] the horizontal place of a section node (SectionItemContent).
 */
internal val completedNodes: Set<String> get() = ChapterOverride.featuredNodes

/**
 * For example, positions 0, 1 and 2 give 0.78, 0.22 and 0.78. A negative odd position such as -3
 * gives -1 from %, which is not 0, so it still lands at 0.22.
 */
internal fun progress(position: Int): Float = ChapterOverride.horizontalFraction(position)
