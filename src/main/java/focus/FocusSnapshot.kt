package focus

/** The focus transaction state of a focus owner (internal to Compose UI); nothing of it is read here. */
interface FocusSnapshot
