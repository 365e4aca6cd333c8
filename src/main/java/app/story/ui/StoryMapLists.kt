/*
 * Adapts the story map's and recap pager's list contents to LazyListScope: two helpers add items
 * whose bodies run a ComposableLambda with the item scope and the composer current there. The item
 * classes keep their arguments as fields and draw one composable each time the lambda runs them.
 * Untyped maps and sets are cast back to their typed forms only at draw time.
 */
package app.story.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.runtime.ComposeBridge
import app.data.Chapter
import app.data.SectionState

// The LazyColumn contents of the zig-zag story map and the recap pager were R8 classes: a list
// content (LazyListScope) -> Unit that adds items whose bodies are ComposableLambdas built from
// the item classes below. The item classes are the (scope, [index,] composer, changed) functions
// that a ComposableLambda runs; each draws its composable through the shared ComposeBridge.

/** Adds an item whose body is a ComposableLambda, as the minified list contents do. */
internal fun LazyListScope.item(content: ComposableLambda) {
    // changed 0 passes no change information, so whether the body skips rests on the lambda's own
    // comparisons.
    item { content.invoke(this, currentComposer, 0) }
}

/** Adds [count] items whose body is a ComposableLambda taking the index. */
internal fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: ComposableLambda
) {
    // key and contentType go to the framework's items unchanged; a null key keys rows by position.
    // The index sits between scope and composer, the shape of ChapterPageItem's invoke.
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
}

/**
 * The content type of row [index] of [list]: null for every row, the default of
 * `items(list)`. [kind] told apart the R8-merged lambdas (1 sections, 2 chapters).
 */
class ListItemKeyLambda(private val list: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * The content of a recap page (kind 0): one row per recap line of [items], drawn by
 * SectionItemContent kind 0 with the three styles. Typed on Any? because the merged class also
 * served as a (Chapter) -> Unit elsewhere.
 */
class ChapterListLambda(
    private val items: List<*>,
    private val titleStyle: TextStyle,
    private val bodyStyle: TextStyle,
    private val captionStyle: TextStyle,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        // Callers must pass a LazyListScope here; anything else fails the cast with
        // ClassCastException.
        val lazyListScope = scope as LazyListScope
        // One SectionItemContent, fixed to kind 0, serves every row of this page, with items
        // passed as both of its first two arguments.
        val content = SectionItemContent(items, items, titleStyle, bodyStyle, captionStyle, 0)
        // One row per element of items, each drawing content for its own index; an empty list adds
        // no rows.
        lazyListScope.items(items.size) { index -> content(index) }
    }
}

/** The first and last items of the zig-zag overview (LambdaHolder): its title and a hint. */
enum class GalleryHeaderItem : Function3<LazyItemScope, Composer, Int, Unit> {
    HEADER_ITEM,
    HINT_ITEM;

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val item = this
        ComposeBridge.call(composer, changed) {
            when (item) {
                // The title with 26 dp under it, before the first chapter row.
                HEADER_ITEM -> Column(Modifier.fillMaxWidth().padding(bottom = 26.dp)) {
                    Text(
                        text = "剧情地图",
                        color = Color(0xFFF4EEDF),
                        fontSize = 26.sp,
                        fontFamily = FontFamily.Serif
                    )
                }
                // The last item is only a 40 dp gap after the final chapter.
                HINT_ITEM -> Spacer(Modifier.height(40.dp))
            }
        }
    }
}

/** One row of the zig-zag overview: the [ChapterPageItem] composable for the row's index. */
class ChapterPageItem(
    private val chapters: List<Chapter>,
    private val sectionRenderer: SectionRenderer,
    private val rows: List<*>,
    private val sectionStates: Map<*, *>,
    private val unlockedNodes: Set<*>,
    private val onOpenChapter: (Chapter) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        ComposeBridge.call(composer, changed) {
            // Resolves to the ChapterPageItem composable, not this class's constructor, by the
            // argument list. The open callback takes a chapter id: it finds the chapter in
            // chapters, and an unknown id does nothing.
            ChapterPageItem(
                index,
                chapters,
                sectionRenderer,
                unlockedNodes as Set<String>,
                sectionStates as Map<String, SectionState>,
                { id -> chapters.firstOrNull { it.id == id }?.let(onOpenChapter) }
            )
        }
    }
}

/** The item of part7 and part8, whose sections make one timeline: [ChapterSectionList]. */
class SectionListItem(
    private val chapter: Chapter,
    private val sectionStates: Map<*, *>,
    private val sectionRenderer: SectionRenderer,
    private val chapterRenderer: ChapterRenderer
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        ComposeBridge.call(composer, changed) {
            // The ChapterRenderer argument selects the overload that hands taps on with the
            // section's state; sectionRenderer fills the title-lookup slot.
            ChapterSectionList(chapter, sectionStates as Map<String, SectionState>, sectionRenderer, chapterRenderer)
        }
    }
}
