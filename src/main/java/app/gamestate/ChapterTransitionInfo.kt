/*
 * Chapter card data; GameUiState.transition shows its name, title and epilogue flag.
 */
package app.gamestate

data class ChapterTransitionInfo(
    val chapterName: String,
    val chapterTitle: String,
    val timeRange: String?,
    val isEpilogue: Boolean
)
