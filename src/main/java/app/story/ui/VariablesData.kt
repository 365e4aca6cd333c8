/*
 * Keeps the story map page's arguments from construction and, whenever the content lambda runs,
 * draws StoryMapScreen with them through ComposeBridge; the scope argument is ignored.
 */
package app.story.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.runtime.ComposeBridge
import app.data.Chapter
import app.data.SectionState
import app.gamestate.GameViewModel

/**
 * The content lambda of the zig-zag story map's page (ComposeContent): [StoryMapScreen] with its
 * eleven arguments, run by a ComposableLambda as (scope, composer, changed). The minified build
 * named it VariablesData; it is not app.data.VariablesData.
 */
class VariablesData(
    private val zoomTarget: MutableState<String>,
    private val chapters: List<Chapter>,
    private val unlockedNodes: Set<String>,
    private val sectionStates: Map<String, SectionState>,
    private val listState: LazyListState,
    private val viewModel: GameViewModel,
    private val scrollPositions: StoryRepository,
    private val onOpenSection: (Chapter, Int, String) -> Unit,
    private val navigateToStory: (String) -> Unit,
    private val currentChapter: Chapter,
    private val onBack: () -> Unit
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        ComposeBridge.call(composer, changed) {
            // Arguments go on in field order. zoomTarget and the scroll-position map are state
            // objects held by reference, so writes to them reach the screen with no new instance;
            // the lists, set and other fields stay as constructed.
            StoryMapScreen(
                zoomTarget, chapters, unlockedNodes, sectionStates, listState, viewModel,
                scrollPositions, onOpenSection, navigateToStory, currentChapter, onBack
            )
        }
    }
}
