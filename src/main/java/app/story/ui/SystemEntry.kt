package app.story.ui

import app.data.EndingDefinition

/**
 * An entry of the memory gallery (回忆画廊): one of the story's endings. The gallery opens an
 * entry by its id.
 */
typealias SystemEntry = EndingDefinition

/** A gallery card: the [entry] and whether its ending has been reached ([unlocked]). */
data class GalleryItem(val entry: SystemEntry, val unlocked: Boolean)
