package androidx.lifecycle

/** The minifier's LifecycleOwner. */
typealias t_2 = LifecycleOwner
