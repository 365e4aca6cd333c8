package ranges

/**
 * `IntProgression(first, last, step)` as the decompiled code builds it; a step of 1 gives the
 * IntRange, whose toString is "first..last" (used in messages).
 */
fun IntRangeValue(first: Int, last: Int, step: Int): IntProgression =
    if (step == 1) IntRange(first, last) else IntProgression.fromClosedRange(first, last, step)
