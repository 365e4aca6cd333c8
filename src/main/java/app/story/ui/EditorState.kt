package app.story.ui

/** The type of SaveHandler's shape field: the edit dialog's shape. */
typealias EditorState = androidx.compose.ui.graphics.Shape
