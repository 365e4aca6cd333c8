package seq

/** A lazily evaluated sequence of any element type. */
typealias ValueSequence = Sequence<*>
