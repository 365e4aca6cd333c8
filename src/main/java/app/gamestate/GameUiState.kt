package app.gamestate

import app.data.Choice
import app.data.EndingDefinition
import app.data.NodeResult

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
    val choices: List<Choice>,
    val ending: EndingDefinition?,
    val errorMessage: String?,
    // Always null; still part of equality, hashing and toString
    val debugInfo: String? = null,
    val isAutoPlaying: Boolean,
    val isSkipping: Boolean,
    val chapterTransition: ChapterTransitionInfo?,
    val sectionTransition: SectionTransitionInfo?,
    val showSaveToast: Boolean,
    // The page of the result phase; null in every other phase.
    val result: NodeResult? = null,
) {
    // The play screen reads some fields under these names.
    val background: String? get() = bgAssetPath
    val displayMode: String get() = displayType
    val narrationLines: List<String> get() = longNarrationTexts
    val autoPlay: Boolean get() = isAutoPlaying
    val label: String get() = sceneTitle

    /** The card of the ChapterTransition or SectionTransition phase, whichever is current. */
    val transition: TransitionView?
        get() = if (phase == GamePhase.SectionTransition) {
            sectionTransition?.let {
                TransitionView(it.sectionTitle ?: it.sectionLabel, "${it.chapterName} · ${it.sectionLabel}", false)
            }
        } else {
            chapterTransition?.let { TransitionView(it.chapterName, it.chapterTitle, it.isEpilogue) }
        }
}
