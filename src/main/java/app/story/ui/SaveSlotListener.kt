package app.story.ui

/**
 * The click of a save-slot card as PanelContent (Java) holds it. Java cannot name a Kotlin
 * function type by a typealias, so it is an interface; SaveSlotPanel takes any `() -> Unit`.
 */
interface SaveSlotListener : () -> Unit
