package app.gamestate

import app.data.EndingDefinition

/**
 * As a data class, equality compares every field, so a copy with any single field changed is
 * unequal to the previous state.
 */
data class GameUiState(
    val phase: GamePhase,
    val currentNodeId: String?,
    val sceneTitle: String,
    val bgAssetPath: String?,
    val uiTheme: String?,
    val mood: String?,
    val mode: String,
    val speaker: String?,
    val text: String?,
    val displayType: String,
    val longNarrationTexts: List<String>,
    val choices: List<String>,
    val ending: EndingDefinition?,
    val errorMessage: String?,
    // Always null; still part of equality, hashing and toString
    val debugInfo: String? = null,
    val isAutoPlaying: Boolean,
    val isSkipping: Boolean,
    val chapterTransition: ChapterTransitionInfo?,
    val sectionTransition: SectionTransitionInfo?,
    val showSaveToast: Boolean
)
