package callbacks

/** One callback registered under a name in a [registry.CallbackRegistry]; [kind] says what it runs. */
class CallbackEntry(@JvmField val kind: Int, @JvmField val owner: Any?)
