/*
 * Lays out the story menu page as nested layouts: a full-size page box, an aligned column spaced
 * 18 apart, and inside it a tile box holding a row of four tiles. hasSavedProgress and isNewStory
 * decide which primary buttons appear and with which labels. Each button or tile forwards its
 * captured action to the menu widgets. Each nested layout opens with a similar sequence: group,
 * measure policy, node create-or-reuse, policy and locals, key hash, then content. The four
 * closeGroups calls at the end unwind these innermost first, so adding or removing a layout means
 * changing both ends.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.story.ui

import app.compose.runtime.ComposeRuntimeKt
import app.compose.runtime.Composer
import app.compose.runtime.NodeUpdater
import app.data.Helpers
import app.layouts.Arrangements
import app.layouts.BoxLayout
import app.layouts.ColumnLayout
import app.layouts.InsetPadding
import app.layouts.RowCell
import app.layouts.RowLayout
import app.layouts.SystemPageScope
import app.measure.Materializers
import app.menu.OffsetFactory
import app.nodes.NodeOps
import app.prologue.ui.AnimationLambda
import app.prologue.ui.AutoSaveStarter
import app.prologue.ui.NavigationAction
import app.ui.Alignments
import app.ui.EmptyModifier
import app.widgets.Widgets
import kotlin.jvm.functions.Function3
import app.compose.runtime.*
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The two flags choose the buttons. The six actions go to the widgets as given, and a null one
 * reaches the widget unchanged.
 */
class StoryMenuContent(
    val hasSavedProgress: Boolean,
    val continueAction: AutoSaveStarter?,
    val isNewStory: Boolean,
    val newStoryAction: (() -> Unit)?,
    val archiveProgressAction: Function0<*>?,
    val storyMapAction: Function0<*>?,
    val memoriesAction: Function0<*>?,
    val settingsAction: Function0<*>?,
) : Function3<SystemPageScope, Composer, Int, Unit> {
    override fun invoke(
        p1: SystemPageScope,
        p2: Composer,
        p3: Int,
    ) {
        // The body is skipped only when the masked flags equal 16 and the composer is in a
        // skipping pass.
        if ((p3 and 81) == 16 && p2.isSkipping()) {
            p2.skipToGroupEnd()
            return
        }
        val emptyModifier = EmptyModifier.INSTANCE
        p2.startGroup(733328855)
        val boxAlignment = Alignments.boxAlignment
        val pagePolicy = BoxLayout.measurePolicy(boxAlignment, false, p2)
        p2.startGroup(-1323940314)
        val pageKeyHash = p2.compoundKeyHash
        val pageLocals = p2.currentLocals()
        val nodeFactory = NodeOps.factory
        val pageBody = Materializers.of(Modifier.fillMaxSize())
        p2.startReusableNode()
        // The first composition creates the page node, and later passes reuse it before its policy
        // and locals are refreshed.
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        ComposeRuntimeKt.updateNode(p2, setMeasurePolicy, pagePolicy)
        val setLocals = NodeOps.setLocals
        ComposeRuntimeKt.updateNode(p2, setLocals, pageLocals)
        val setKeyHash = NodeOps.setKeyHash
        // The key hash is written only when inserting or when the stored value no longer matches.
        if (p2.inserting || p2.nextSlot() != pageKeyHash) {
            Helpers.setKeyHash(pageKeyHash, p2, pageKeyHash, setKeyHash)
        }
        Helpers.startContent(0, pageBody, NodeUpdater(p2), p2, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        Widgets.ambientLayer(null, p2, 0)
        // The column is placed in the page box by the menu alignment. It spans the width with 28
        // dp of side padding and 22 dp below, and the chain is then passed through
        // InsetPadding.padded.
        val columnModifier =
            InsetPadding.padded(
                boxScope.a(emptyModifier, Alignments.menuAlignment).fillMaxWidth().padding(horizontal = 28.dp, vertical = 0.dp).padding(bottom = 22.dp),
            )
        // 18 is the gap between the column's children: the optional continue button, the main
        // button and the tile box.
        val columnArrangement = Arrangements.spaced(18f)
        p2.startGroup(-483455358)
        val columnPolicy = ColumnLayout.measurePolicy(columnArrangement, Alignments.columnAlignment, p2)
        p2.startGroup(-1323940314)
        val columnKeyHash = p2.compoundKeyHash
        val columnLocals = p2.currentLocals()
        val columnBody = Materializers.of(columnModifier)
        p2.startReusableNode()
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        ComposeRuntimeKt.updateNode(p2, setMeasurePolicy, columnPolicy)
        ComposeRuntimeKt.updateNode(p2, setLocals, columnLocals)
        if (p2.inserting || p2.nextSlot() != columnKeyHash) {
            Helpers.setKeyHash(columnKeyHash, p2, columnKeyHash, setKeyHash)
        }
        Helpers.startContent(0, columnBody, NodeUpdater(p2), p2, 2058660585)
        // The continue button sits in its own group, so it can appear or vanish between passes
        // without shifting the slots of what follows.
        p2.startGroup(-1764334543)
        val showContinue = hasSavedProgress
        if (showContinue) {
            OffsetFactory.menuButton(
                "\u7ee7\u7eed\u6545\u4e8b",
                "\u4ece\u4e0a\u6b21\u7ee7\u7eed",
                continueAction,
                p2,
                0x36,
            )
        }
        p2.endGroup(false)
        // The first label is used when there is neither saved progress nor isNewStory; otherwise
        // the second. For example, hasSavedProgress false and isNewStory true gives the second
        // label and no subtitle. The subtitle appears only when the continue button is shown.
        OffsetFactory.menuButton(
            if (!showContinue && !isNewStory) "\u5f00\u59cb\u6545\u4e8b" else "\u65b0\u7684\u6545\u4e8b",
            if (showContinue) "\u91cd\u65b0\u5f00\u59cb" else null,
            newStoryAction,
            p2,
            0,
        )
        // The tile box gets a drawing modifier built from AnimationLambda(0x1b) across the full
        // width, then 16 dp of space above.
        val tileBoxModifier =
            androidx.compose.ui.draw.a_2.a(
                    emptyModifier.fillMaxWidth(),
                    AnimationLambda(0x1b),
                ).padding(top = 16.dp)
        p2.startGroup(733328855)
        val tileBoxPolicy = BoxLayout.measurePolicy(boxAlignment, false, p2)
        p2.startGroup(-1323940314)
        val tileBoxKeyHash = p2.compoundKeyHash
        val tileBoxLocals = p2.currentLocals()
        val tileBoxBody = Materializers.of(tileBoxModifier)
        p2.startReusableNode()
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        ComposeRuntimeKt.updateNode(p2, setMeasurePolicy, tileBoxPolicy)
        ComposeRuntimeKt.updateNode(p2, setLocals, tileBoxLocals)
        if (p2.inserting || p2.nextSlot() != tileBoxKeyHash) {
            Helpers.setKeyHash(tileBoxKeyHash, p2, tileBoxKeyHash, setKeyHash)
        }
        Helpers.startContent(0, tileBoxBody, NodeUpdater(p2), p2, 2058660585)
        val rowModifier = emptyModifier.fillMaxWidth()
        val rowArrangement = Arrangements.spaced(6f)
        // The row places the tiles 6 apart at full width. Unlike the outer layouts, it invokes its
        // materialized modifier body directly and opens its content group itself.
        p2.startGroup(693286680)
        val rowPolicy = RowLayout.measurePolicy(rowArrangement, Alignments.rowAlignment, p2)
        p2.startGroup(-1323940314)
        val rowKeyHash = p2.compoundKeyHash
        val rowLocals = p2.currentLocals()
        val rowBody = Materializers.of(rowModifier)
        p2.startReusableNode()
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        ComposeRuntimeKt.updateNode(p2, setMeasurePolicy, rowPolicy)
        ComposeRuntimeKt.updateNode(p2, setLocals, rowLocals)
        if (p2.inserting || p2.nextSlot() != rowKeyHash) {
            Helpers.setKeyHash(rowKeyHash, p2, rowKeyHash, setKeyHash)
        }
        rowBody.invoke(NodeUpdater(p2), p2, 0)
        p2.startGroup(2058660585)
        // Each of the four tiles gets its own RowCell.modifier() and the flag 6, and forwards its
        // action. Their order in the row follows the order of these calls.
        OffsetFactory.menuTile(
            "\u5b58\u6863\u8fdb\u5ea6",
            archiveProgressAction,
            RowCell.modifier(),
            p2,
            6,
        )
        OffsetFactory.menuTile(
            "\u5267\u60c5\u5730\u56fe",
            storyMapAction,
            RowCell.modifier(),
            p2,
            6,
        )
        OffsetFactory.menuTile(
            "\u56de\u5fc6\u753b\u5eca",
            memoriesAction,
            RowCell.modifier(),
            p2,
            6,
        )
        OffsetFactory.menuTile(
            "\u7cfb\u7edf\u8bbe\u7f6e",
            settingsAction,
            RowCell.modifier(),
            p2,
            6,
        )
        // Four identical calls close the row, the tile box, the column and the page box. Their
        // count must match the number of layouts opened above.
        Helpers.closeGroups(p2, false, true, false, false)
        Helpers.closeGroups(p2, false, true, false, false)
        Helpers.closeGroups(p2, false, true, false, false)
        Helpers.closeGroups(p2, false, true, false, false)
    }
}
