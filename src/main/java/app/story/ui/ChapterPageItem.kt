/*
 * Renders one chapter of the chapter map: a card placed alternately on the right or left, plus a
 * connector to the next chapter unless this is the last one. Lock status comes from
 * nodeLockStates, keyed as "chapterId:sectionIndex". A cover node is turned into an image through
 * the templates lookup.
 */
package app.story.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.Chapter
import app.data.SectionState

/**
 * ChapterPageItem — 章节地图中的一章：左右交错的章节卡片，以及通往下一章的连线。
 */
@Composable
internal fun ChapterPageItem(
    index: Int,
    chapters: List<Chapter>,
    templates: (String) -> String?,
    unlockedNodes: Set<String>,
    nodeLockStates: Map<String, SectionState>,
    onOpen: (String) -> Unit
) {
    // index must be a valid position in chapters, or this lookup throws.
    val chapter = chapters[index]
    // 已解锁的小节数
    val unlockedCount = chapter.sections.indices.count {
        // A section counts as unlocked unless its key maps exactly to LOCKED. A missing key yields
        // null, which also counts. For sections 0..2 with only "c1:1" LOCKED, unlockedCount is 2.
        nodeLockStates["${chapter.id}:$it"] != SectionState.LOCKED
    }
    val isUnlocked = unlockedCount > 0

    // 封面：优先用章节指定的封面节点，否则取第一个已到达且带插图的小节
    val coverImage = ChapterCoverCatalog.covers[chapter.id]
        ?.coverNode
        ?.takeIf { it in unlockedNodes }
        ?.let { templates(it) }
        ?: chapter.sections.firstOrNull {
            // Fallback, used when the catalog has no cover, the cover node is not reached, or
            // templates returns null. The result can still be null.
            it.startNode in unlockedNodes && it.startNode in ChapterCoverCatalog.illustratedNodes
        }?.let { templates(it.startNode) }

    Box(modifier = Modifier.fillMaxWidth()) {
        // Even indices sit at the end and odd ones at the start, each 76% wide, which gives the
        // zigzag. Clicks on a locked chapter are ignored.
        ChapterCard(
            index = index,
            chapter = chapter,
            unlockedCount = unlockedCount,
            isUnlocked = isUnlocked,
            coverImage = coverImage,
            modifier = Modifier
                .align(if (index % 2 == 0) Alignment.CenterEnd else Alignment.CenterStart)
                .fillMaxWidth(0.76f),
            onClick = { if (isUnlocked) onOpen(chapter.id) }
        )
    }

    // The last chapter draws no connector.
    if (index < chapters.lastIndex) {
        val nextChapter = chapters[index + 1]
        // Same lock rule as unlockedCount, but it stops at the first section that is not locked.
        val nextUnlocked = nextChapter.sections.indices.any {
            nodeLockStates["${nextChapter.id}:$it"] != SectionState.LOCKED
        }
        // fromEnd follows this card's side: index 0 has its card at the end, so its connector
        // starts from the end.
        ChapterConnector(
            fromEnd = index % 2 == 0,
            isUnlocked = nextUnlocked,
            modifier = Modifier
                .fillMaxWidth()
                .height(66.dp)
        )
    }
}
