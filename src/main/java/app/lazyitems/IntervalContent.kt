/*
 * Lets lookup code reach a lazy layout's segment list through a single accessor.
 */
package app.lazyitems

import app.core.Interpreter

/**
 * A lazy layout's content (foundation's LazyLayoutIntervalContent); its intervals are the segment
 * list, which is an [Interpreter] of kind 3.
 */
interface IntervalContent {
    fun getIntervals(): Interpreter
}
