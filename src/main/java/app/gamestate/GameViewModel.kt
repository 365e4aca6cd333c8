/*
 * Runs the story as a state machine. showNode loads a node's lines that pass their conditions, and
 * advance steps through them. finishNode then picks a result page, choices, an ending or the next
 * node, and goTo decides whether a card comes first. Every visible change goes through
 * mutableUiState, while the private engine fields (nodeId, nodeLines, responseLines, lineIndex,
 * afterResponse, pendingNode) tell advance and currentSlot where reading stands. readerState
 * gathers visits, skips and endings across runs. startChapter snapshots the variables and
 * endReview restores them, so each entry point calls endReview and resetRun before it shows a
 * node.
 */
package app.gamestate

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import app.core.Conditions
import app.data.BgmManager
import app.data.Chapter
import app.data.Choice
import app.data.DialogueLine
import app.data.EndingDefinition
import app.data.NodeResult
import app.data.PrologueData
import app.data.SaveManager
import app.data.SaveSlot
import app.data.StoryData
import app.data.StoryNode
import app.data.StoryRepository
import app.data.UserSettings
import app.data.VariablesData
import app.data.VariablesRestorer
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonElement

/**
 * The story engine and everything the screens share: the story data, the play state ([uiState]),
 * the variables, the backlog, the reader's progress, the saves and the settings.
 *
 * Reading goes node by node. A node shows its lines (those whose condition holds), then its result
 * page if it has one, then its choices (those whose condition holds), else its ending, else its
 * next node. Entering the start node of another section shows a section card first, or a chapter
 * card when the chapter changes. While a section is replayed from the story map or the gallery
 * (review), reaching another section ends the replay instead.
 *
 * Several members carry two names because the screens call them so: repo/saveManager,
 * variablesFlow/variables, chapterById/chapterByNode, activeChapterId/currentChapterId,
 * startFrom/jumpToNode, getNodeBgPath/artworkFor, isReviewing/previewActive. Fields that Java reads
 * directly are @JvmField.
 */
class GameViewModel(
    application: Application,
    val repository: StoryRepository,
) : AndroidViewModel(application) {

    /** The constructor that the default ViewModelProvider factory calls. */
    constructor(application: Application) : this(application, StoryRepository(application.assets))

    // ---- story data ----

    /** The loaded story; null when it could not be read. */
    val game: StoryData? get() = repository.game
    /**
     * These are captured once at construction; a missing story gives empty defaults rather than
     * nulls, so the node tables below come out empty and init reports the failure.
     */
    val prologueData: PrologueData = game?.prologue ?: PrologueData()
    val variablesData: VariablesData = game?.variables ?: VariablesData()
    val chapters: List<Chapter> = repository.loadChapters()
    val endings: List<EndingDefinition> = game?.endings.orEmpty()
    /**
     * Empty when the story failed to load, which makes every showNode call fail with an Error
     * phase.
     */
    private val nodes: Map<String, StoryNode> = game?.nodes.orEmpty()

    // Section start node -> its chapter and section index.
    private val sectionStarts: Map<String, Pair<Chapter, Int>> =
        chapters.flatMap { c -> c.sections.mapIndexed { i, s -> s.startNode to (c to i) } }.toMap()

    // Every node -> the section whose start reaches it first without crossing another start.
    private val sectionOfNode: Map<String, Pair<Chapter, Int>> = buildMap {
        // Runs one breadth-first walk per section start, in chapter then section order (toMap
        // keeps insertion order). A node that an earlier walk has already claimed keeps its owner.
        for ((start, owner) in sectionStarts) {
            val queue = ArrayDeque(listOf(start))
            while (queue.isNotEmpty()) {
                val id = queue.removeFirst()
                // A walk stops at any other section's start, which its own walk claims. For
                // example, with starts A and B and the path A -> x -> B, x goes to A and B is left
                // for its own walk.
                if (id in this || (id != start && id in sectionStarts)) continue
                put(id, owner)
                // An id with no node is still recorded, because put comes first, but it has no
                // edges to follow.
                val node = nodes[id] ?: continue
                node.next?.let(queue::add)
                // Every choice's next is followed whatever its condition, so a node reachable only
                // under some variables still gets a section.
                node.choices.forEach { choice -> choice.next?.let(queue::add) }
            }
        }
    }

    /** The chapter of any node, keyed by node id. */
    val chapterByNode: Map<String, Chapter> = sectionOfNode.mapValues { it.value.first }
    /**
     * Returns the same map as chapterByNode, so its keys are node ids.
     */
    val chapterById: Map<String, Chapter> get() = chapterByNode

    // ---- stores ----

    val saveManager = SaveManager(File(application.filesDir, "saves"))
    val repo: SaveManager get() = saveManager
    /**
     * An empty ReaderState is used when loadProgress gives null; the same object is mutated and
     * re-saved later.
     */
    val readerState: ReaderState = saveManager.loadProgress() ?: ReaderState()
    val bgmManager = BgmManager(application)

    // ---- settings ----

    val settingsFlow = MutableStateFlow(UserSettings())
    /** The same settings as Compose state, for the settings page's MutableState parameter. */
    val settingsState: MutableState<UserSettings> = mutableStateOf(UserSettings())
    /**
     * Reads settingsFlow; only updateSettings writes it, and it writes settingsState along with
     * it.
     */
    val settings: UserSettings get() = settingsFlow.value

    // ---- play state ----

    val mutableUiState = MutableStateFlow(emptyState())
    val uiState: StateFlow<GameUiState> = mutableUiState.asStateFlow()

    /**
     * Backs skipEnabled; set in init and by autoSave once an auto save has been written.
     */
    private val hasSave = MutableStateFlow(false)
    /**
     * Backs autoEnabled; set true by showNode on the first node entered.
     */
    private val readBefore = MutableStateFlow(false)
    /** An auto save exists: the start menu offers "继续故事". */
    val skipEnabled: StateFlow<Boolean> = hasSave.asStateFlow()
    /** Something has been read before: the start menu says "新的故事" rather than "开始故事". */
    val autoEnabled: StateFlow<Boolean> = readBefore.asStateFlow()

    /**
     * Substituted for {playerName} and {nagiCall} by fill; startNewGame resets both, and
     * enterStory replaces playerName.
     */
    var playerName = "Ant"
    var nagiCall = "Nagi"

    /**
     * May be null: choose creates and keeps a fresh one in that case, and holds evaluates against
     * a throwaway default.
     */
    @JvmField
    var variables: VariablesRestorer? = VariablesRestorer(variablesData)
    var variablesFlow: VariablesRestorer?
        get() = variables
        set(value) { variables = value }

    /** The chapter and section being read (during a review, the replayed one). */
    var currentChapterId: String? = null
    var activeChapterId: String?
        get() = currentChapterId
        set(value) { currentChapterId = value }
    /**
     * Together with currentChapterId, this builds sectionKey and tells goTo whether a start node
     * belongs to the current section.
     */
    var currentSectionIndex = 0

    /** The reader's own place in the story, which a review leaves alone: IN_PROGRESS on the map. */
    var selectedId: String? = null
        private set
    /**
     * Only setSection writes these, and only when no review is active.
     */
    var selectedIndex = 0
        private set

    /**
     * resetRun clears it; showLine adds each shown line and choose adds the chosen label.
     */
    private val backlog = ArrayList<DialogueLine>()
    /** The lines read so far in this run, narration with a blank speaker. */
    val lines: List<DialogueLine> get() = backlog

    // Review (replay of a section): the variables are kept in savedVariables meanwhile, and
    // ResetStateAction (or endReview) puts them back.
    @JvmField
    var previewActive = false
    /**
     * choose sets it during a review; startChapter and endReview clear it.
     */
    @JvmField
    var previewEdited = false
    @JvmField
    var previewState: List<Any?> = emptyList()
    /**
     * Non-null only while a review holds a snapshot that endReview should restore.
     */
    @JvmField
    var savedVariables: Map<String, JsonElement>? = null
    val isReviewing: Boolean get() = previewActive
    /** The replay came from the gallery (its end offers "回忆画廊" rather than "剧情地图"). */
    var reviewFromGallery = false

    // ---- engine position ----

    private var nodeId: String? = null
    /**
     * Filtered once on entry to the node, so a condition that later turns true does not add lines
     * mid-node; lineIndex indexes this list in Dialogue and responseLines in Response.
     */
    private var nodeLines: List<DialogueLine> = emptyList()
    private var responseLines: List<DialogueLine> = emptyList()
    private var lineIndex = 0
    /**
     * The chosen choice's next node; it is followed when the response lines run out and is used by
     * currentSlot as the resume point.
     */
    private var afterResponse: String? = null
    /**
     * The node a chapter or section card leads to; showNode clears it once that node is entered.
     */
    private var pendingNode: String? = null
    /**
     * Stops finishNode from showing the result page again after advance has passed it; showNode
     * resets it for each node.
     */
    private var resultShown = false
    /**
     * Whether skipSection ran in the current section; setSection clears it, and goTo reads it to
     * keep or drop the skipped mark.
     */
    private var skippedThisSection = false

    /**
     * Runs after every field above in declaration order, so saveManager, readerState,
     * sectionOfNode and mutableUiState exist before fail or setSection touches them.
     */
    init {
        // The auto save is read here only for the menu flag and the map's section; continuing is
        // done by a caller through jumpToNode.
        val auto = saveManager.loadAutoSave()
        hasSave.value = auto != null
        readBefore.value = readerState.visitedNodes.isNotEmpty()
        // The map marks the auto save's section as in progress before "continue" is pressed.
        auto?.let { sectionOfNode[it.nodeId] }?.let { (chapter, index) -> setSection(chapter.id, index) }
        // Replaces the Idle state with an Error phase when the story could not be read.
        if (game == null) fail("故事数据读取失败")
        // settingsFlow still holds the default UserSettings here, so the music starts at that
        // volume.
        bgmManager.setVolume(settings.bgmVolume)
        bgmManager.play(BGM_PATH)
    }

    override fun onCleared() {
        // Releases the player together with the ViewModel.
        bgmManager.release()
    }

    // ---- reading ----

    /** One tap: the next line, or past a card or a result page. Other phases ignore it. */
    fun advance() {
        when (uiState.value.phase) {
            // lineIndex is pre-incremented, so the index and the shown line stay in step. With
            // three lines and lineIndex 2, 2 + 1 < 3 fails and finishNode runs.
            GamePhase.Dialogue ->
                if (lineIndex + 1 < nodeLines.size) showLine(nodeLines[++lineIndex], GamePhase.Dialogue) else finishNode()
            // When the response ends, goTo may show a card instead of the next node.
            GamePhase.Response ->
                if (lineIndex + 1 < responseLines.size) showLine(responseLines[++lineIndex], GamePhase.Response) else goTo(afterResponse)
            // With no pending node, a tap on a card does nothing.
            GamePhase.ChapterTransition, GamePhase.SectionTransition -> pendingNode?.let { showNode(it) }
            GamePhase.Result -> {
                // Set before finishNode so its when falls through to the choices, the ending or
                // the next node.
                resultShown = true
                finishNode()
            }
            else -> Unit
        }
    }

    /** Picks the [index]th of the offered choices (uiState.choices). */
    fun choose(index: Int) {
        val state = uiState.value
        // Taps outside the Choice phase are ignored, and so is an index outside the offered list.
        if (state.phase != GamePhase.Choice) return
        val choice: Choice = state.choices.getOrNull(index) ?: return
        val vars = variables ?: VariablesRestorer(variablesData).also { variables = it }
        // Adds run before sets, so a name in both ends with the set value.
        choice.add.forEach { (name, delta) -> vars.add(name, delta) }
        choice.set.forEach { (name, value) -> vars.set(name, value) }
        if (isReviewing) previewEdited = true
        backlog.add(DialogueLine(speaker = playerName, text = choice.label))
        // Response conditions are evaluated after the choice's changes, so they see the new
        // values.
        responseLines = choice.response.filter { holds(it.condition) }
        afterResponse = choice.next
        if (responseLines.isEmpty()) {
            // A choice with no visible response goes straight on, which may show a card.
            goTo(choice.next)
        } else {
            lineIndex = 0
            showLine(responseLines[0], GamePhase.Response)
        }
    }

    /**
     * "跳过本节": reads on without showing each line until something asks the reader (a choice, a
     * card, a result page, an ending). The section counts as skipped on the map.
     */
    fun skipSection() {
        // A replay does not mark or skip sections.
        if (isReviewing) return
        // Marked at once; goTo keeps the mark because skippedThisSection is now true.
        readerState.skippedSections.add(sectionKey())
        skippedThisSection = true
        mutableUiState.update { it.copy(isSkipping = true) }
        var steps = 0
        // Stops at any phase other than Dialogue or Response (a choice, card, result page, ending
        // or error), or after MAX_SKIP_STEPS taps.
        while (uiState.value.phase.let { it == GamePhase.Dialogue || it == GamePhase.Response } && steps++ < MAX_SKIP_STEPS) {
            advance()
        }
        mutableUiState.update { it.copy(isSkipping = false) }
    }

    fun toggleAutoPlay() {
        mutableUiState.update { it.copy(isAutoPlaying = !it.isAutoPlaying) }
    }

    /** Runs auto-play for as long as the caller's coroutine lives (the game screen's effect). */
    suspend fun autoPlayLoop() {
        // Timed steps one after another while auto-play is on. Turning it off cancels the step
        // being waited for (collectLatest), so no line moves on after "自动中" is pressed.
        uiState.map { it.isAutoPlaying }.distinctUntilChanged().collectLatest { on ->
            while (on) autoAdvanceLoop(this@GameViewModel)
        }
    }

    // ---- starting points ----

    /** Clears the run (not the saves or the progress) before the prologue of a new story. */
    fun startNewGame() {
        // Called first so that review flags are cleared and any snapshot is restored before the
        // run is replaced.
        endReview()
        playerName = "Ant"
        nagiCall = "Nagi"
        variables = VariablesRestorer(variablesData)
        // Leaves the Idle phase; nothing is shown until enterStory.
        resetRun()
    }

    /** Name entry is done: the story starts at the first section of the first chapter. */
    fun enterStory(name: String) {
        endReview()
        // The name is trimmed, and a blank result falls back to the default name.
        playerName = name.trim().ifBlank { "Ant" }
        variables = VariablesRestorer(variablesData)
        resetRun()
        val chapter = chapters.firstOrNull()
        // A story with no chapter or no first section leaves the Error phase.
        val start = chapter?.sections?.firstOrNull()?.startNode ?: return fail("故事数据读取失败")
        // Set before showNode, which does not go through goTo, so the opening node gets no card of
        // its own; the card comes from chapterTransition below.
        setSection(chapter.id, 0)
        // The chapter opening card (route chapterOpening) reads this before the game starts.
        mutableUiState.update { it.copy(chapterTransition = chapterInfo(chapter)) }
        showNode(start)
    }

    /** Continues a loaded save at [nodeId]; the caller has already set the variables and names. */
    fun jumpToNode(nodeId: String) {
        // A review in progress ends without its variables: the caller's loaded ones stay.
        savedVariables = null
        // savedVariables was nulled just before, so endReview restores nothing and the caller's
        // variables stay.
        endReview()
        // The backlog empties, and the saved node restarts from its first visible line.
        resetRun()
        // A node that no section walk reached keeps the previous section and gets no section
        // background.
        sectionOfNode[nodeId]?.let { (chapter, index) ->
            setSection(chapter.id, index)
            // A node without a background of its own shows its section's.
            mutableUiState.update { it.copy(bgAssetPath = artworkFor(chapter.sections[index].startNode)) }
        }
        // The node's own background, if it has one, replaces the section's.
        showNode(nodeId)
    }

    fun startFrom(nodeId: String) = jumpToNode(nodeId)

    /**
     * Replays section [index] of chapter [chapterId] from [startNode] (story map). The variables
     * are kept in savedVariables until the review ends.
     */
    fun startChapter(startNode: String, index: Int, chapterId: String) {
        // A snapshot is taken only on entering the first review, so chained reviews keep the
        // reader's own variables rather than a replay's.
        if (!previewActive) savedVariables = variables?.snapshot()
        previewActive = true
        previewEdited = false
        reviewFromGallery = false
        resetRun()
        // previewActive is already true, so setSection leaves selectedId and selectedIndex on the
        // reader's place.
        setSection(chapterId, index)
        showNode(startNode)
    }

    /** Replays an unlocked ending from the gallery, from the start of its section. */
    fun replayEnding(endingId: String) {
        // An unknown ending id, or a start node outside any section, does nothing.
        val ending = endings.firstOrNull { it.id == endingId } ?: return
        val (chapter, index) = sectionOfNode[ending.startNode] ?: return
        startChapter(ending.startNode, index, chapter.id)
        // Set after startChapter because startChapter resets it to false.
        reviewFromGallery = true
    }

    /** Leaves a review the way ResetStateAction does: the variables come back. */
    fun endReview() {
        // The snapshot is written back into the current variables object; if that object is null,
        // the snapshot is simply dropped.
        savedVariables?.let { saved -> variables?.restoreFrom(saved) }
        savedVariables = null
        previewActive = false
        previewEdited = false
        previewState = emptyList()
        reviewFromGallery = false
    }

    // ---- map and gallery ----

    /** The illustration of a node (its background), for the story map. */
    fun artworkFor(nodeId: String): String? = nodes[nodeId]?.bg

    fun getNodeBgPath(nodeId: String): String? = artworkFor(nodeId)

    /** Every ending with whether it has been reached, in story order. */
    val galleryEndings: List<Pair<EndingDefinition, Boolean>>
        get() = endings.map { it to (it.id in readerState.unlockedEndings) }

    // ---- saves ----

    /** Writes the auto save (not during a review, which must not replace the reader's place). */
    fun autoSave() {
        // Progress is written even during a review; only the auto slot is skipped.
        saveManager.saveProgress(readerState)
        if (isReviewing) return
        // Null before any node has been entered, in which case no auto save is written and hasSave
        // stays as it was.
        val slot = currentSlot(0) ?: return
        saveManager.saveAuto(slot)
        hasSave.value = true
    }

    /** Saves the current progress into manual [slot] (1..10) and shows "存档成功". */
    fun resetSlots(slot: Int) {
        // The slot number is passed to currentSlot and save as given; no range check happens here.
        val data = currentSlot(slot) ?: return
        saveManager.save(slot, data)
        saveManager.saveProgress(readerState)
        mutableUiState.update { it.copy(showSaveToast = true) }
    }

    // ---- settings ----

    fun cycleTextSpeed(s: UserSettings) {
        // The next value derives from the settings the caller passes, not from settingsFlow.
        updateSettings(s.nextTextSpeed())
    }

    fun cycleAutoSpeed(s: UserSettings) {
        updateSettings(s.nextAutoSpeed())
    }

    fun cycleBgmVolume(s: UserSettings) {
        val next = s.nextBgmVolume()
        updateSettings(next)
        // The new volume reaches the player at once.
        bgmManager.setVolume(next.bgmVolume)
    }

    fun cycleDisplayTheme(s: UserSettings) {
        updateSettings(s.nextDisplayTheme())
    }

    private fun updateSettings(s: UserSettings) {
        settingsFlow.value = s
        settingsState.value = s
    }

    // ---- engine internals ----

    private fun goTo(id: String?) {
        // A missing next reports the node that ran out.
        if (id == null) return fail("节点 $nodeId 没有后续")
        val start = sectionStarts[id]
        // A node that is not a section start, or the current section's own start, is shown
        // directly, with no card.
        if (start == null || (start.first.id == currentChapterId && start.second == currentSectionIndex)) {
            return showNode(id)
        }
        if (isReviewing) {
            // The replayed section is over.
            mutableUiState.update { it.cleared().copy(phase = GamePhase.Ending, ending = null) }
            return
        }
        // Read through to its end without a skip: an earlier skip no longer counts.
        if (!skippedThisSection) readerState.skippedSections.remove(sectionKey())
        val (chapter, index) = start
        // Computed before setSection overwrites currentChapterId.
        val newChapter = chapter.id != currentChapterId
        setSection(chapter.id, index)
        pendingNode = id
        mutableUiState.update {
            if (newChapter) {
                it.cleared().copy(phase = GamePhase.ChapterTransition, chapterTransition = chapterInfo(chapter))
            } else {
                val section = chapter.sections[index]
                // A blank section title becomes null; the label counts from 1, so index 1 gives
                // the number 2.
                val info = SectionTransitionInfo(chapter.name, section.title.ifBlank { null }, "第${index + 1}节")
                it.cleared().copy(phase = GamePhase.SectionTransition, sectionTransition = info)
            }
        }
    }

    private fun showNode(id: String) {
        // An unknown id leaves the Error phase.
        val node = nodes[id] ?: return fail("找不到节点：$id")
        nodeId = id
        pendingNode = null
        resultShown = false
        // The visit is recorded before any line is shown, so a node with no visible lines still
        // counts as visited.
        readerState.visitedNodes.add(id)
        readBefore.value = true
        // A node without a scene title or background keeps the previous ones.
        mutableUiState.update {
            it.copy(
                currentNodeId = id,
                mode = node.mode,
                sceneTitle = node.sceneTitle.ifBlank { it.sceneTitle },
                bgAssetPath = node.bg ?: it.bgAssetPath,
            )
        }
        nodeLines = node.dialogue.filter { holds(it.condition) }
        lineIndex = 0
        // A node with no visible lines goes straight to its result page, choices, ending or next
        // node.
        if (nodeLines.isEmpty()) finishNode() else showLine(nodeLines[0], GamePhase.Dialogue)
    }

    private fun showLine(line: DialogueLine, phase: GamePhase) {
        // Placeholders are filled before anything goes to the backlog or the screen.
        val speaker = fill(line.speaker)
        val text = fill(line.text)
        val pages = line.texts.map(::fill)
        // A long narration adds each page to the backlog as a line without a speaker; other lines
        // add one entry with their speaker.
        if (line.display == "long_narration") {
            pages.forEach { backlog.add(DialogueLine(text = it)) }
        } else {
            backlog.add(DialogueLine(speaker = speaker, text = text))
        }
        // Each line clears choices, ending, error and result, so nothing stale stays visible.
        mutableUiState.update {
            it.copy(
                phase = phase,
                speaker = speaker.ifBlank { null },
                text = text,
                displayType = line.display,
                longNarrationTexts = pages,
                bgAssetPath = line.bg ?: it.bgAssetPath,
                choices = emptyList(),
                ending = null,
                errorMessage = null,
                result = null,
            )
        }
    }

    private fun finishNode() {
        val node = nodes[nodeId] ?: return fail("找不到节点：$nodeId")
        // Choice conditions are checked now, with the variables as they stand after the node's
        // lines.
        val offered = node.choices.filter { holds(it.condition) }
        when {
            // The branch order is the priority. A node with a result page and choices first shows
            // the page; the tap sets resultShown, and the second call offers the choices.
            node.result != null && !resultShown -> {
                val page = NodeResult(fill(node.result.heading), fill(node.result.body), fill(node.result.detail))
                mutableUiState.update { it.cleared().copy(phase = GamePhase.Result, result = page) }
            }
            offered.isNotEmpty() ->
                mutableUiState.update { it.cleared().copy(phase = GamePhase.Choice, choices = offered) }
            // An ending takes precedence over next.
            node.ending != null -> reachEnding(node.ending)
            else -> goTo(node.next)
        }
    }

    private fun reachEnding(id: String) {
        // An unknown ending leaves the Error phase; a known one is unlocked and written to
        // progress before it is shown.
        val ending = endings.firstOrNull { it.id == id } ?: return fail("找不到结局：$id")
        readerState.unlockEnding(id)
        saveManager.saveProgress(readerState)
        mutableUiState.update { it.cleared().copy(phase = GamePhase.Ending, ending = ending) }
    }

    private fun fail(message: String) {
        // cleared drops the last line, so the error stands alone.
        mutableUiState.update { it.cleared().copy(phase = GamePhase.Error, errorMessage = message) }
    }

    // For the phases without a line: the last line goes, with its panel mode, which the play screen
    // also reads to place its tap layer and skip button.
    private fun GameUiState.cleared() = copy(
        speaker = null, text = null, displayType = "bottom", longNarrationTexts = emptyList(), choices = emptyList(), result = null,
    )

    /**
     * When variables is null, conditions are tested against fresh defaults from variablesData.
     */
    private fun holds(condition: String?): Boolean =
        Conditions.evaluate(condition, variables ?: VariablesRestorer(variablesData))

    /**
     * Only these two literal placeholders are replaced; any other brace text stays as it is.
     */
    private fun fill(text: String): String =
        text.replace("{playerName}", playerName).replace("{nagiCall}", nagiCall)

    private fun setSection(chapterId: String, index: Int) {
        currentChapterId = chapterId
        currentSectionIndex = index
        // Each section starts unskipped.
        skippedThisSection = false
        if (!isReviewing) {
            selectedId = chapterId
            selectedIndex = index
        }
    }

    /**
     * Uses the same chapterId:index format that ReaderState.getSectionState looks up.
     */
    private fun sectionKey() = "$currentChapterId:$currentSectionIndex"

    /**
     * isLast is true only for the final entry of chapters.
     */
    private fun chapterInfo(chapter: Chapter) =
        ChapterTransitionInfo(chapter.name, chapter.title, chapter.timeRange, chapter == chapters.lastOrNull())

    // A fresh screen and position; a saved place restarts at the beginning of its node.
    private fun resetRun() {
        // Saves and readerState are left alone; only the screen and the position reset.
        backlog.clear()
        nodeId = null
        pendingNode = null
        afterResponse = null
        // Replaces the whole state, so auto-play and a shown card are also turned off.
        mutableUiState.value = emptyState()
    }

    /**
     * The save of the current place, or null before the story has started. It names the node to
     * restart from with the variables as they are now: after a choice (Response), its next node;
     * behind a card, the node the card leads to.
     */
    private fun currentSlot(id: Int): SaveSlot? {
        val state = uiState.value
        // In Response the choice's changes are already applied, so a save resumes at its next
        // node: with afterResponse "n5", the slot names n5. Behind a card, the slot names the node
        // the card leads to.
        val resume = when (state.phase) {
            GamePhase.Response -> afterResponse ?: nodeId
            GamePhase.ChapterTransition, GamePhase.SectionTransition -> pendingNode ?: nodeId
            else -> nodeId
        } ?: return null
        // Null variables save as an empty map.
        return SaveSlot(
            id = id,
            nodeId = resume,
            playerName = playerName,
            nagiCall = nagiCall,
            variables = variables?.snapshot().orEmpty(),
            timestamp = System.currentTimeMillis(),
            sceneTitle = state.sceneTitle,
        )
    }

    private fun emptyState() = GameUiState(
        phase = GamePhase.Idle,
        currentNodeId = null,
        sceneTitle = "",
        bgAssetPath = null,
        uiTheme = null,
        mood = null,
        mode = "vn",
        speaker = null,
        text = null,
        displayType = "bottom",
        longNarrationTexts = emptyList(),
        choices = emptyList(),
        ending = null,
        errorMessage = null,
        isAutoPlaying = false,
        isSkipping = false,
        chapterTransition = null,
        sectionTransition = null,
        showSaveToast = false,
    )

    companion object {
        // Played from init.
        const val BGM_PATH = "bgm/main.ogg"

        // A story without a choice or card for this long is looping; skipping stops there.
        private const val MAX_SKIP_STEPS = 10_000
    }
}
