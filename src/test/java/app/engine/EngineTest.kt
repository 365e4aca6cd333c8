/*
 * Drives GameViewModel by direct calls, with no UI, over a four-node story. After each advance,
 * choice, skip or replay, it checks the phase and text that uiState exposes, the variables, and
 * what readerState and the save store recorded. The repository is a lambda returning the in-memory
 * story, except in the whole-story check, which reads the bundled assets.
 */
package app.engine

import app.data.Chapter
import app.data.ChapterSection
import app.data.Choice
import app.data.DialogueLine
import app.data.EndingDefinition
import app.data.NumericVarDef
import app.data.SectionState
import app.data.StoryData
import app.data.StoryNode
import app.data.StoryRepository
import app.data.VariablesData
import app.gamestate.GamePhase
import app.gamestate.GameViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * GameViewModel reading a small story: chapter 1 has sections "a" and "c", chapter 2 starts at
 * "e", which ends the story.
 */
@RunWith(RobolectricTestRunner::class)
class EngineTest {

    /**
     * Node a's second line needs n > 0 and b's second choice needs n >= 5, so the first reading
     * shows neither of them; choosing 走 adds 1 to n.
     */
    private val story = StoryData(
        variables = VariablesData(numeric = mapOf("n" to NumericVarDef(initial = 0))),
        chapters = listOf(
            Chapter("ch1", "第一章", "开始", sections = listOf(ChapterSection("a", "一"), ChapterSection("c", "二"))),
            Chapter("ch2", "第二章", "结束", sections = listOf(ChapterSection("e", "三"))),
        ),
        endings = listOf(EndingDefinition("end1", "END", "完", startNode = "e")),
        nodes = mapOf(
            "a" to StoryNode(dialogue = listOf(DialogueLine("{nagiCall}", "你好，{playerName}"), DialogueLine(text = "藏起来", condition = "n > 0")), next = "b"),
            "b" to StoryNode(dialogue = listOf(DialogueLine(text = "选吧")), choices = listOf(
                Choice("走", next = "c", add = mapOf("n" to 1), response = listOf(DialogueLine("Nagi", "好"))),
                Choice("藏起来的选项", next = "c", condition = "n >= 5"),
            )),
            "c" to StoryNode(dialogue = listOf(DialogueLine(text = "第二节", display = "center")), next = "e"),
            "e" to StoryNode(dialogue = listOf(DialogueLine(texts = listOf("一页", "两页"), display = "long_narration")), ending = "end1"),
        ),
    )

    private val vm = GameViewModel(RuntimeEnvironment.getApplication(), StoryRepository { story })
    /**
     * This is a getter, so each read sees the value uiState holds after the latest call.
     */
    private val state get() = vm.uiState.value

    @Test
    fun readsThroughTheStory() {
        // The spaces around the name are trimmed: {playerName} becomes Kai, and {nagiCall} in the
        // speaker slot becomes Nagi.
        vm.enterStory("  Kai ")
        assertEquals(GamePhase.Dialogue to "你好，Kai", state.phase to state.text)
        assertEquals("Nagi", state.speaker)
        vm.advance() // the guarded line is left out
        assertEquals("选吧", state.text)
        vm.advance() // the choice whose condition is false is not offered
        assertEquals(GamePhase.Choice, state.phase)
        assertEquals(listOf("走"), state.choices.map { it.label })
        vm.choose(0)
        assertEquals(GamePhase.Response to "好", state.phase to state.text)
        assertEquals(1, vm.variables?.get("n"))
        vm.advance()
        // Node c opens chapter 1's second section, so a section card comes before its line.
        assertEquals(GamePhase.SectionTransition, state.phase)
        assertEquals("二", state.transition?.title)
        vm.advance()
        assertEquals("center", state.displayMode)
        vm.advance()
        assertEquals(GamePhase.ChapterTransition, state.phase)
        // isLast is true because ch2 is the last chapter in the list.
        assertEquals("第二章" to true, state.transition?.title to state.transition?.isLast)
        vm.advance()
        assertEquals(listOf("一页", "两页"), state.narrationLines)
        // The ending stays locked while its start node's narration is showing, and is unlocked
        // once the Ending phase is reached.
        assertFalse(vm.galleryEndings.single().second)
        vm.advance()
        assertEquals(GamePhase.Ending to "end1", state.phase to state.ending?.id)
        assertTrue(vm.galleryEndings.single().second)
        // The backlog holds 你好，Kai, then 选吧, then the choice taken, which is recorded with the
        // player's name as speaker.
        assertEquals("Kai" to "走", vm.lines[2].speaker to vm.lines[2].text)
        assertEquals(SectionState.COMPLETED, vm.readerState.getSectionState("ch1", 1, false, "c" in vm.readerState.visitedNodes))
    }

    @Test
    fun skipsAndReplays() {
        vm.enterStory("Kai")
        // skipSection halts at node b's choices rather than passing them.
        vm.skipSection() // stops at the choice
        assertEquals(GamePhase.Choice, state.phase)
        assertEquals(SectionState.SKIPPED_COMPLETED, vm.readerState.getSectionState("ch1", 0, false, true))

        // A replay keeps the variables and the reader's section aside, ends at the next section
        // and gives the variables back.
        vm.choose(0)
        vm.advance()
        // This replays section 0 while the reader is at section 1: selectedIndex keeps the
        // reader's place and currentSectionIndex follows the replay.
        vm.startChapter("a", 0, "ch1")
        assertTrue(vm.isReviewing)
        assertEquals(listOf(1, 0), listOf(vm.selectedIndex, vm.currentSectionIndex))
        // With n now 1, node a's guarded line shows this time, so three advances pass 你好, 藏起来 and
        // 选吧 to reach the choice.
        repeat(3) { vm.advance() }
        vm.choose(0)
        vm.advance()
        assertEquals(GamePhase.Ending, state.phase)
        // Reaching the next section's start ends the replay in the Ending phase with no ending
        // attached. The second choice made n 2, and it stays 2 until endReview gives back 1.
        assertNull(state.ending)
        assertEquals(2, vm.variables?.get("n"))
        vm.endReview()
        assertEquals(1, vm.variables?.get("n"))
    }

    @Test
    fun shipsAWholeStory() {
        val app = RuntimeEnvironment.getApplication()
        val game = StoryRepository(app.assets).game!!
        assertEquals(8, game.chapters.size)
        assertTrue(game.chapters.all { it.sections.isNotEmpty() } && game.prologue.lines.isNotEmpty())
        val nodes = game.nodes.values
        // Every target, ending and background that the data names is there.
        val targets = nodes.flatMap { n -> listOfNotNull(n.next) + n.choices.mapNotNull { it.next } } +
            game.chapters.flatMap { c -> c.sections.map { it.startNode } } + game.endings.map { it.startNode }
        // The message lists the targets that are missing from nodes.
        assertTrue(targets.filterNot { it in game.nodes }.toString(), targets.all { it in game.nodes })
        assertTrue(nodes.mapNotNull { it.ending }.all { id -> game.endings.any { it.id == id } })
        // open throws when an asset is absent, and each stream is closed at once.
        nodes.mapNotNull { it.bg }.forEach { app.assets.open(it).close() }
        val modes = nodes.flatMap { n -> n.dialogue.map { it.display } }.toSet()
        assertEquals(setOf("bottom", "center", "fullscreen", "long_narration"), modes)
        assertTrue(nodes.any { n -> n.choices.any { it.condition != null } })
    }

    @Test
    fun saves() {
        vm.enterStory("Kai")
        vm.advance()
        // After resetSlots(2), the save recording node b, where advance left the reader, is found
        // at list index 1. Slot numbers and list indexes are one apart, as SaveManagerTest shows
        // for slot 3.
        vm.resetSlots(2)
        assertTrue(state.showSaveToast)
        assertEquals("b", vm.repo.listSlots()[1]?.nodeId)
        assertFalse(vm.saveManager.hasAutoSave())
        vm.autoSave()
        assertEquals("b", vm.saveManager.loadAutoSave()?.nodeId)
        assertTrue(vm.skipEnabled.value)

        vm.jumpToNode("a")
        // Jumping to node a sets the chapter and section from the node's place, and shows its
        // first line again with the name filled in.
        assertEquals("ch1" to 0, vm.currentChapterId to vm.currentSectionIndex)
        assertEquals("你好，Kai", state.text)
    }
}
