/*
 * Two thin list-item wrappers. One forwards a chapter, its lock states and the title lookup
 * unchanged to ChapterSectionList. The other shows ChapterHeader with fixed vertical padding.
 */
package app.story.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.Chapter
import app.data.SectionState

/**
 * SectionListItem — 列表项：展示一章的小节列表
 */
@Composable
internal fun SectionListItem(
    chapter: Chapter,
    nodeLockStates: Map<String, SectionState>,
    adaptiveSectionTitle: (String) -> String?,
    onOpenSection: (String) -> Unit
) {
    ChapterSectionList(chapter, nodeLockStates, adaptiveSectionTitle, onOpenSection)
}

/**
 * ChapterHeaderItem — 列表项：章节页眉
 */
@Composable
internal fun ChapterHeaderItem(
    chapter: Chapter,
    chapters: List<Chapter>,
    onSelectChapter: (Chapter) -> Unit
) {
    // The 28dp top and 22dp bottom padding is applied here, so ChapterHeader itself gets it only
    // through this modifier.
    ChapterHeader(
        chapter,
        chapters,
        onSelectChapter,
        Modifier.padding(top = 28.dp, bottom = 22.dp)
    )
}
