package scrolling

/** The traversal key of nested-scroll nodes (NestedScrollNode's TraverseKey). */
object ScrollConnectionKey
