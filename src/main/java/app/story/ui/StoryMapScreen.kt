/*
 * Shows the story map and cross-fades between the layers chosen by initialPackIndex.value. A top
 * bar with a back button is drawn over them. initialPackIndex is shared state: StoryMapZoomLayer
 * receives it as zoomTarget, and the back button resets it to an empty string. The back button
 * only calls onBack when the value is not the current chapter's id.
 */
package app.story.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import app.data.Chapter
import app.data.SectionState
import app.gamestate.GameViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The navController argument is a GameViewModel and viewModel is a StoryRepository. Both are
 * passed unchanged to StoryMapZoomLayer.
 */
@Composable
fun StoryMapScreen(
    initialPackIndex: MutableState<String>,
    chapterRegistry: List<Chapter>,
    unlockedNodes: Set<String>,
    nodeLockStates: Map<String, SectionState>,
    listState: LazyListState,
    navController: GameViewModel,
    viewModel: StoryRepository,
    onOpenSection: (Chapter, Int, String) -> Unit,
    navigateToStory: (String) -> Unit,
    currentChapter: Chapter,
    onBack: () -> Unit
) {
    SystemPageBackground {
        // The Row is declared after AnimatedContent, so the Box draws the bar on top of the
        // animated layer. Each change to initialPackIndex.value runs a fade in together with a
        // fade out.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            // 总览与章节之间的缩放切换
            AnimatedContent(
                targetState = initialPackIndex.value,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "story-map-zoom"
            ) { target ->
                StoryMapZoomLayer(
                    target = target,
                    chapterRegistry = chapterRegistry,
                    unlockedNodes = unlockedNodes,
                    nodeLockStates = nodeLockStates,
                    listState = listState,
                    navController = navController,
                    zoomTarget = initialPackIndex,
                    viewModel = viewModel,
                    onOpenSection = onOpenSection,
                    navigateToStory = navigateToStory
                )
            }

            // 顶栏：返回按钮
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 17.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // rememberUpdatedState lets the click lambda read the latest currentChapter, even
                // if it was created in an earlier composition.
                val currentChapterState = rememberUpdatedState(currentChapter)
                SystemIconButton(
                    icon = SystemIcon.Back,
                    onClick = {
                        // 已放大到当前章节时先缩回总览，否则离开页面
                        if (initialPackIndex.value == currentChapterState.value.id) {
                            // Example: with currentChapter.id "c2" and the value "c2", the first
                            // press resets the value and the screen stays. A second press then
                            // calls onBack. If the value holds any other string, onBack runs at
                            // once.
                            initialPackIndex.value = ""
                        } else {
                            onBack()
                        }
                    }
                )
                // Same spacer pair as the settings screen's top bar, so the back button stays at
                // the left.
                Spacer(Modifier.weight(1f))
                Spacer(Modifier.width(36.dp))
            }
        }
    }
}
