package sequences

/** A lazily produced run of elements: Kotlin's Sequence. */
typealias ElementSource = Sequence<Any?>
