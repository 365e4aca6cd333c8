package app.lazylayout

/**
 * A run of [size] lazy-list items starting at item [start], all made by one [content]
 * (foundation's IntervalList.Interval).
 */
class Segment(
    @JvmField val start: Int,
    @JvmField val size: Int,
    @JvmField val content: SegmentContent,
)
