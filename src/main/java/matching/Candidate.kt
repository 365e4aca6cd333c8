package matching

/**
 * A font candidate that androidx.core's typeface matching offers to `accepts`; no member of it is
 * read in this tree.
 */
interface Candidate
