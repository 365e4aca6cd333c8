/*
 * Maps an item index to the segment that contains it; the segments must be sorted by start.
 */
package app.lazyitems

import app.collection.GrowableVector
import app.lazylayout.Segment

/**
 * Binary search for the segment that holds item [index]: the last segment whose start is not
 * after it (foundation's IntervalList binarySearch).
 */
fun findSegmentIndex(index: Int, segments: GrowableVector<*>): Int {
    var left = 0
    var right = segments.size - 1
    while (left < right) {
        val middle = left + (right - left) / 2
        val start = (segments.content[middle] as Segment).start
        if (start == index) return middle
        if (start < index) {
            left = middle + 1
            // Example: with starts 0, 5, 9 and index 7, middle 1 has start 5 < 7, so left becomes
            // 2; start 9 > 7, so segment 1 is returned.
            if (index < (segments.content[left] as Segment).start) return middle
        } else {
            right = middle - 1
        }
    }
    return left
}
