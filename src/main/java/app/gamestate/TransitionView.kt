package app.gamestate

/**
 * The transition card as the play screen reads it (GameUiState.transition): a chapter card, or a
 * section card with isLast false.
 */
data class TransitionView(
    val title: String,
    val subtitle: String,
    val isLast: Boolean,
)
