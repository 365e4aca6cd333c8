/*
 * Section card data; GameUiState.transition uses sectionLabel as the heading when sectionTitle is
 * null.
 */
package app.gamestate

data class SectionTransitionInfo(
    val chapterName: String,
    val sectionTitle: String?,
    val sectionLabel: String
)
