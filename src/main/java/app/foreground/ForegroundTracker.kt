/*
 * Holds one foreground flag; @Volatile makes a write visible to readers on other threads.
 */
package app.foreground

/**
 * Whether the app is in the foreground: a LifecycleObserver of type 2 sets [inForeground] on
 * ON_START and clears it on ON_STOP.
 */
class ForegroundTracker {
    @Volatile
    var inForeground: Boolean = false
}
