/*
 * Segment pairs this with its start and size to describe one run of lazy-list items.
 */
package app.lazylayout

/**
 * The content of one lazy-list segment (foundation's LazyLayoutIntervalContent.Interval): [key]
 * gives an item's key from its index inside the segment, or is null for default keys.
 */
interface SegmentContent {
    val key: ((Int) -> Any)?
}
