package locks

/** An object to synchronise on; [kind] is the minifier's merged-class id. */
class LockObject(@JvmField val kind: Int)
