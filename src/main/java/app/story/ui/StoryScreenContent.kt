/*
 * Draws one of two Compose screens by driving a Composer directly, chosen by the mode passed at
 * construction. Mode 0 builds a full-screen box with an optional asset background, a dark veil, a
 * header row with a back button and a title, and a list whose items come from ReviewListContent.
 * Any other mode reads a GameUiState from a MutableState on each use and layers a background, a
 * tap-to-advance area, StoryHud, a body chosen by the current GamePhase, and then an optional skip
 * button, skip confirmation dialog and save toast. The constructor fields are untyped and carry
 * different types per mode, so each branch casts them itself. Every group and node opened must be
 * closed in reverse order before returning, because the composer matches slots by position.
 */
@file:OptIn(InternalComposeApi::class)

package app.story.ui

import app.actions.AdvanceAction
import app.actions.ChoiceAction
import app.actions.DrawAction
import app.actions.ScreenAction
import app.actions.StateToggle
import app.data.Chapter
import app.data.ComposeOutlines
import app.dialog.ConfirmDialogs
import app.dialog.IndexedAction
import app.dialog.TextPanels
import app.gamestate.GamePhase
import app.gamestate.GameUiState
import app.gamestate.GameViewModel
import app.icons.IconKind
import app.narration.Narration
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.Palette
import app.theme.PillShape
import app.theme.Shapes
import app.theme.StatusColors
import app.theme.ThemeLocals
import app.theme.TypographyLocals
import app.widgets.StoryWidgets
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import app.compose.runtime.ComposeBridge
import app.widgets.SizeFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import app.graphics.ColorValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import foundation.Builders
import layouts.Boxes
import layouts.ColumnPolicies
import layouts.RowPolicies
import layouts.Spacers
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import brush.BrushFactory
import text.TextElements
import assets.AssetPainters
import app.layouts.RowCell

/**
 * Composable content: mode 0 draws the story review screen, any other mode draws the story play screen.
 */
class StoryScreenContent(
    @JvmField val state: Any?,
    @JvmField val onBack: () -> Unit,
    @JvmField val dialogState: Any?,
    @JvmField val sections: Any?,
    @JvmField val dialogueHolder: Any?,
    @JvmField val onEvent: Any?,
    @JvmField val stateHolder: Any?,
    @JvmField val onChoice: Any?,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Receives the composer and the changed bit flags as untyped values and casts them, so a wrong
     * type throws ClassCastException. Both branches return Unit; the only other exit is the
     * NoWhenBranchMatchedException thrown for a phase ordinal above 8. Field meanings depend on
     * the mode: for example state is read as a nullable asset path in mode 0 and as the
     * GameViewModel otherwise, and onBack is a ScreenAction in mode 0 but an AdvanceAction in play
     * mode.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        // Empty base modifier. The header row, the fixed-width spacer and every alignment passed
        // through boxScope.a start from it, while fill is kept as a separate fillMaxSize base.
        val modifier: Modifier = Modifier
        when (mode) {
            0 -> {
                // In mode 0, state is the background asset path or null and onBack is the back
                // action; the remaining fields are cast further down, just before the list is
                // built.
                val composer = composerObject as Composer
                // When the masked flag bits equal 2 and composer.skipping is true, this pass calls
                // composer.skipToGroupEnd() and draws nothing. Every other combination rebuilds the whole
                // review screen.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Opens the outer full-screen box. Every layout node in this file follows the
                    // same sequence: start groups, read the measure policy, compound key hash and
                    // composition locals, start a reusable node, create or reuse it, apply policy,
                    // locals and hash, then open its content. Keeping this order is required,
                    // since a changed sequence would make the composer read the wrong slots on the
                    // next pass.
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy: MeasurePolicy = Boxes.boxPolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    // Fetched once and reused when the column and row nodes are created below, as
                    // are the three values paired with the policy, locals and hash.
                    val constructor: j0.n_2 = j0.i_2.b
                    val fill: Modifier = Modifier.fillMaxSize()
                    val boxContent: ComposableLambda = h0.V_2.h(fill)
                    composer.startReusableNode()
                    // inserting is true while the composer writes new slots, as on the first
                    // composition, so a node is created. On later passes the node already at this
                    // position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy: j0.h_2 = j0.i_2.e
                    C.r_2.N(composer, setMeasurePolicy, boxPolicy)
                    val setLocals: j0.h_2 = j0.i_2.d
                    C.r_2.N(composer, setLocals, boxLocals)
                    val setHash: j0.h_2 = j0.i_2.f
                    // The hash is written on the first pass (composer.inserting) and again only when the
                    // stored value differs from boxHash, so a pass with an unchanged hash writes
                    // nothing.
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        ComposeOutlines.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    ComposeOutlines.startContent(0, boxContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                    // The optional background sits in its own replaceable group. Whether or not
                    // the image is present, the groups after it then keep the same positions in
                    // the slot table.
                    composer.startReplaceableGroup(1745923907)
                    val background = state as String?
                    if (background != null) {
                        // The stored path is appended to the Android asset prefix, so a value such
                        // as bg/hall.png is loaded from the app's assets. The play branch uses the
                        // same prefix.
                        StoryWidgets.BackgroundImage(
                            AssetPainters.load("file:///android_asset/" + background, composer, 0),
                            fill, null, composer, 25008, 104
                        )
                    }
                    composer.endReplaceableGroup()
                    // This veil is added after the image, so the box draws it on top. Its colour
                    // is built from Palette.shade with the factor 0.58.
                    r.n_2.a(
                        fill.background(ColorValue(U.s_2.a(Palette.shade, 0.58F)), RectangleShape),
                        composer, 6
                    )
                    // The column fills the screen but is inset by the status and navigation bars.
                    // The header and list therefore stay clear of the system bars, while the
                    // background and veil still reach the screen edges.
                    val columnModifier: Modifier = fill.statusBarsPadding().navigationBarsPadding()
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy: MeasurePolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnContent: ComposableLambda = h0.V_2.h(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    C.r_2.N(composer, setMeasurePolicy, columnPolicy)
                    C.r_2.N(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeOutlines.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    ComposeOutlines.startContent(0, columnContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                    // The header row spans the full width, is 44dp tall, has 17dp of side padding
                    // and centres its children vertically.
                    val rowModifier: Modifier = modifier.fillMaxWidth().padding(horizontal = 17.dp, vertical = 0.dp).height(44.dp)
                    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy: MeasurePolicy = RowPolicies.rowPolicy(Arrangement.Start, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowContent: ComposableLambda = h0.V_2.h(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    C.r_2.N(composer, setMeasurePolicy, rowPolicy)
                    C.r_2.N(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeOutlines.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    ComposeOutlines.startContent(0, rowContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                    // The back button gets onBack cast to ScreenAction, so in mode 0 onBack must
                    // hold a ScreenAction or this cast throws.
                    ComposeBridge.call(composer) { NavIconButton(IconKind.Back, Modifier, onBack as ScreenAction) }
                    Spacers.spacer(composer, RowCell.modifier())
                    val titleFont: GenericFontFamily = FontFamily.Serif
                    val titleSize = 14.sp
                    val titleShadow: Shadow = StoryDimens.titleShadow
                    // The title is set in a serif face at 14sp with StoryDimens.titleShadow. Its
                    // colour is the theme's text colour, read from ThemeLocals.colors.
                    val titleStyle = TextStyle(fontSize = titleSize, fontFamily = titleFont, shadow = titleShadow)
                    TextElements.label(
                        "\u5267\u60c5\u56de\u987e", null, (composer.consume(ThemeLocals.colors) as AppColors).text, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530
                    )
                    Spacers.spacer(composer, RowCell.modifier())
                    Spacers.spacer(composer, modifier.width(36.dp))
                    // These four end calls close, in reverse order of opening, the row's content,
                    // its node and the two groups started before its measure policy.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The list fills the width. The StoryDimens padding values are plain numbers
                    // that are converted to dp here.
                    val listBase: Modifier = r.v_2.a().fillMaxWidth()
                    val horizontalPadding = StoryDimens.horizontalPadding
                    val listModifier: Modifier = listBase.padding(start = horizontalPadding.dp, top = StoryDimens.topPadding.dp, end = horizontalPadding.dp, bottom = StoryDimens.bottomPadding.dp)
                    // In mode 0, stateHolder, onChoice and onEvent are the body, note and header
                    // text styles. dialogState is the Density, sections is the entry list and
                    // dialogueHolder is the TextMeasurer. Any other type throws ClassCastException
                    // here.
                    val bodyStyle = stateHolder as TextStyle
                    val noteStyle = onChoice as TextStyle
                    val headerStyle = onEvent as TextStyle
                    val density = dialogState as Density
                    val entries = sections as List<*>
                    val layoutResult = dialogueHolder as TextMeasurer
                    // The list items are drawn by ReviewListContent, which receives all six cast
                    // values. It is wrapped with composableLambda under a fixed key, so each pass
                    // finds the same lambda slot.
                    r.s_2.a(
                        listModifier, null,
                        composableLambda(composer, 113760568, true, ReviewListContent(density, entries, layoutResult, headerStyle, bodyStyle, noteStyle)),
                        composer, 3072
                    )
                    // These calls balance the column and then the outer box, the two layouts still
                    // open at this point, in the reverse of the order they were opened.
                    ComposeOutlines.endGroups(composer, false, true, false, false)
                    ComposeOutlines.endGroups(composer, false, true, false, false)
                }
                return Unit
            }

            else -> {
                // In play mode, state is the GameViewModel and dialogueHolder is a MutableState
                // holding GameUiState. onBack is the AdvanceAction; onEvent, dialogState, sections
                // and onChoice are ScreenActions; stateHolder is a MutableState holding a Boolean
                // overlay flag.
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val backgroundColor = (composer.consume(ThemeLocals.colors) as AppColors).background
                    val rectangle: androidx.compose.ui.graphics.Shape = RectangleShape
                    val fill: Modifier = Modifier.fillMaxSize()
                    // The root box fills the screen and paints the theme background colour
                    // underneath any image.
                    val rootModifier: Modifier = fill.background(ColorValue(backgroundColor), rectangle)
                    composer.startReplaceableGroup(733328855)
                    val topStart: Alignment = Alignment.TopStart
                    val rootPolicy: MeasurePolicy = Boxes.boxPolicy(topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rootHash = composer.compoundKeyHash
                    val rootLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val constructor: j0.n_2 = j0.i_2.b
                    val rootContent: ComposableLambda = h0.V_2.h(rootModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy: j0.h_2 = j0.i_2.e
                    C.r_2.N(composer, setMeasurePolicy, rootPolicy)
                    val setLocals: j0.h_2 = j0.i_2.d
                    C.r_2.N(composer, setLocals, rootLocals)
                    val setHash: j0.h_2 = j0.i_2.f
                    if (composer.inserting || composer.rememberedValue() != rootHash) {
                        ComposeOutlines.setCompositeKeyHash(rootHash, composer, rootHash, setHash)
                    }
                    ComposeOutlines.startContent(0, rootContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                    // boxScope.a is given each child's alignment. It places the HUD and the toast
                    // at TopCenter, the bottom narration panel at BottomCenter and the skip button
                    // at TopEnd.
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    composer.startReplaceableGroup(1332312794)
                    // Every use reads uiState.value again and casts it to GameUiState. Reading a
                    // State during composition ties this content to later changes of that state,
                    // so a new GameUiState redraws the screen.
                    val uiState: State<Any?> = dialogueHolder as MutableState<Any?>
                    if ((uiState.value as GameUiState).background != null) {
                        StoryWidgets.BackgroundImage(
                            AssetPainters.load("file:///android_asset/" + (uiState.value as GameUiState).background, composer, 0), fill, null,
                            composer, 25008, 104
                        )
                    }
                    composer.endReplaceableGroup()
                    // The tap layer appears only for the phases Dialogue, Response,
                    // ChapterTransition and SectionTransition, and never while displayMode is
                    // long_narration. For example, Response with displayMode center gets the
                    // layer, while Choice or long_narration does not.
                    composer.startReplaceableGroup(1332331426)
                    val phase: GamePhase = (uiState.value as GameUiState).phase
                    val dialoguePhase = GamePhase.Dialogue
                    val empty: Any = Composer.Empty
                    val viewModel = state as GameViewModel
                    if ((phase == dialoguePhase || ((uiState.value as GameUiState).phase == GamePhase.Response
                                || (uiState.value as GameUiState).phase == GamePhase.ChapterTransition
                                || (uiState.value as GameUiState).phase == GamePhase.SectionTransition))
                        && (uiState.value as GameUiState).displayMode != "long_narration"
                    ) {
                        composer.startReplaceableGroup(1332344466)
                        val remembered = composer.rememberedValue()
                        // The interaction source is created only when composer.rememberedValue() returns the
                        // empty marker. Later passes reuse the returned object.
                        val interactionSource = (if (remembered === empty) Builders.newInteractionSource(composer) else remembered) as MutableInteractionSource
                        composer.endReplaceableGroup()
                        // The layer fills the box and has a null indication, so taps show no
                        // ripple, and each tap runs ViewModelAction with argument 0. It is added
                        // before StoryHud, so the HUD is drawn above it and receives its own taps
                        // first.
                        r.n_2.a(
                            fill.clickable(interactionSource = interactionSource, indication = null, onClick = ViewModelAction(viewModel, 0)),
                            composer, 0
                        )
                    }
                    composer.endReplaceableGroup()
                    // While the view model is reviewing, a fixed caption replaces the state's
                    // label and the HUD actions change as well.
                    val reviewing = viewModel.isReviewing
                    val label = if (reviewing) "\u56de\u770b\u4e2d" else (uiState.value as GameUiState).label
                    val advanceAction = onBack as AdvanceAction
                    val navigateAction = onEvent as ScreenAction
                    val primaryAction: () -> Unit
                    // When reviewing, primaryAction becomes ReviewNavigateAction with argument 1
                    // and secondaryAction becomes IndexedAction(0). Otherwise primary is the
                    // AdvanceAction from onBack and secondary is dialogState cast to ScreenAction.
                    // That cast runs only in the non-reviewing case.
                    if (reviewing) {
                        primaryAction = ReviewNavigateAction(viewModel, navigateAction, 1)
                    } else {
                        primaryAction = advanceAction
                    }
                    val secondaryAction: () -> Unit = if (reviewing) IndexedAction(0) else dialogState as ScreenAction
                    // The menu action is built anew on every pass, unlike the remembered toggle
                    // below it.
                    val menuAction = ViewModelAction(viewModel, 5)
                    val autoPlay = (uiState.value as GameUiState).autoPlay
                    composer.startReplaceableGroup(1332368217)
                    // The toggle is stored through composer.updateRememberedValue on the first pass only, so the same
                    // StateToggle instance is passed to the dialog on every later pass.
                    var toggleRemembered = composer.rememberedValue()
                    // stateHolder holds the Boolean overlay flag. It is also read later through
                    // overlayState, and the StateToggle built from it with argument 6 is the
                    // action passed to StoryHud.
                    val settingsState = stateHolder as MutableState<Any?>
                    if (toggleRemembered === empty) {
                        toggleRemembered = StateToggle(settingsState, 6)
                        composer.updateRememberedValue(toggleRemembered)
                    }
                    val toggleAction = toggleRemembered as () -> Unit
                    composer.endReplaceableGroup()
                    val topCenter: Alignment = Alignment.TopCenter
                    val dialogModifier: Modifier = boxScope.a(modifier, topCenter)
                    // StoryHud is aligned to the top centre of the root box. Its fourth action is
                    // sections cast to ScreenAction, and autoPlay is taken straight from the
                    // state.
                    ComposeBridge.call(composer) { StoryHud(label, primaryAction, secondaryAction, sections as ScreenAction, menuAction, autoPlay, toggleAction, dialogModifier) }
                    // The body is chosen by phase.ordinal, so the branch numbers follow the
                    // declaration order of GamePhase. Reordering that enum changes which screen
                    // each phase shows.
                    val ordinal = (uiState.value as GameUiState).phase.ordinal
                    val center: Alignment = Alignment.Center
                    val overlayState: State<Any?> = settingsState
                    when (ordinal) {
                        0 -> {
                            // Ordinal 0 draws nothing extra. Its empty group still takes a slot,
                            // so a phase change swaps one group for another instead of shifting
                            // the groups that follow.
                            composer.startReplaceableGroup(-1641650763)
                            composer.endReplaceableGroup()
                        }

                        1, 3 -> {
                            composer.startReplaceableGroup(-1645973279)
                            // For ordinals 1 and 3, long narration is shown only when displayMode
                            // is long_narration and there are narration lines. For example,
                            // long_narration with an empty list falls through, and since it is
                            // neither center nor fullscreen, it gets the bottom panel.
                            if ((uiState.value as GameUiState).displayMode == "long_narration"
                                && !(uiState.value as GameUiState).narrationLines.isEmpty()
                            ) {
                                composer.startReplaceableGroup(-1645894632)
                                Narration.LongNarration((uiState.value as GameUiState).narrationLines, ViewModelAction(viewModel, 1), composer, 8)
                                composer.endReplaceableGroup()
                            } else if ((uiState.value as GameUiState).displayMode != "center"
                                && (uiState.value as GameUiState).displayMode != "fullscreen"
                            ) {
                                composer.startReplaceableGroup(-1645347265)
                                // The bottom panel is aligned to the bottom centre and kept above
                                // the navigation bar. The center and fullscreen modes fall to the
                                // branch after it, which passes no modifier.
                                TextPanels.NarrationPanel(
                                    (uiState.value as GameUiState).speaker, (uiState.value as GameUiState).text, "bottom",
                                    boxScope.a(modifier, Alignment.BottomCenter).navigationBarsPadding(), composer, 384, 0
                                )
                                composer.endReplaceableGroup()
                            } else {
                                composer.startReplaceableGroup(-1645595544)
                                TextPanels.NarrationPanel(
                                    (uiState.value as GameUiState).speaker, (uiState.value as GameUiState).text, "center", null,
                                    composer, 384, 8
                                )
                                composer.endReplaceableGroup()
                            }
                            composer.endReplaceableGroup()
                        }

                        2 -> {
                            composer.startReplaceableGroup(-1644893394)
                            // The choice list gets the choices from the state and a ChoiceAction
                            // bound to the view model with argument 1.
                            SizeFactory.choiceList((uiState.value as GameUiState).choices, ChoiceAction(viewModel, 1), composer, 8)
                            composer.endReplaceableGroup()
                        }

                        4 -> {
                            composer.startReplaceableGroup(-1644630669)
                            // During review, the end panel's caption depends on reviewFromGallery
                            // and its action is ReviewNavigateAction with argument 0. Outside
                            // review, the ending screen is drawn only when the state has a
                            // non-null ending, and its action is onChoice.
                            if (viewModel.isReviewing) {
                                composer.startReplaceableGroup(-1644590772)
                                StoryWidgets.ReviewEndPanel(
                                    if (viewModel.reviewFromGallery) "\u56de\u5fc6\u753b\u5eca" else "\u5267\u60c5\u5730\u56fe",
                                    ReviewNavigateAction(viewModel, navigateAction, 0), composer, 0
                                )
                                composer.endReplaceableGroup()
                            } else {
                                composer.startReplaceableGroup(-1644009460)
                                val ending = (uiState.value as GameUiState).ending
                                if (ending != null) {
                                    StoryWidgets.EndingScreen(ending, (uiState.value as GameUiState).background, onChoice as ScreenAction, composer, 0)
                                }
                                composer.endReplaceableGroup()
                            }
                            composer.endReplaceableGroup()
                        }

                        5 -> {
                            composer.startReplaceableGroup(-1642135417)
                            composer.startReplaceableGroup(733328855)
                            // The error view is a centred box. When errorMessage is null it shows
                            // the text Unknown error, in StatusColors.error with the theme's body
                            // style.
                            val errorPolicy: MeasurePolicy = Boxes.boxPolicy(center, false, composer)
                            composer.startReplaceableGroup(-1323940314)
                            val errorHash = composer.compoundKeyHash
                            val errorLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                            val errorContent: ComposableLambda = h0.V_2.h(fill)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            C.r_2.N(composer, setMeasurePolicy, errorPolicy)
                            C.r_2.N(composer, setLocals, errorLocals)
                            if (composer.inserting || composer.rememberedValue() != errorHash) {
                                ComposeOutlines.setCompositeKeyHash(errorHash, composer, errorHash, setHash)
                            }
                            ComposeOutlines.startContent(0, errorContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                            val errorMessage = (uiState.value as GameUiState).errorMessage
                            TextElements.label(
                                errorMessage ?: "Unknown error", null, StatusColors.error, 0L, null, null, null,
                                0L, null, 0L, 0, false, 0, 0, (composer.consume(TypographyLocals.typography) as AppTypography).body, composer, 384, 0,
                                65530
                            )
                            // This closes the error box; the next call closes the group for this
                            // phase.
                            ComposeOutlines.endGroups(composer, false, true, false, false)
                            composer.endReplaceableGroup()
                        }

                        6 -> {
                            composer.startReplaceableGroup(-1643110925)
                            // With a null transition nothing is drawn for this phase. Otherwise
                            // the chapter screen gets the title, subtitle and isLast flag, and
                            // continues through ViewModelAction with argument 3.
                            val transition = (uiState.value as GameUiState).transition
                            if (transition != null) {
                                val onContinue = ViewModelAction(viewModel, 3)
                                val subtitle = transition.subtitle
                                val isLast = transition.isLast
                                StoryWidgets.ChapterTransitionScreen(transition.title, subtitle, isLast, onContinue, composer, 0)
                            }
                            composer.endReplaceableGroup()
                        }

                        7 -> {
                            composer.startReplaceableGroup(-1643584822)
                            val transition = (uiState.value as GameUiState).transition
                            // The section transition screen receives both the AdvanceAction from
                            // onBack and ViewModelAction with argument 2. A null transition draws
                            // nothing.
                            if (transition != null) {
                                val onContinue = ViewModelAction(viewModel, 2)
                                StoryWidgets.SectionTransitionScreen(transition.title, transition.subtitle, advanceAction, onContinue, composer, 0)
                            }
                            composer.endReplaceableGroup()
                        }

                        8 -> {
                            composer.startReplaceableGroup(-1642643941)
                            val result = (uiState.value as GameUiState).result
                            // The result screen needs a non-null result. It shows heading, body
                            // and detail over the state's background, and continues through
                            // ViewModelAction with argument 4.
                            if (result != null) {
                                val resultBackground = (uiState.value as GameUiState).background
                                val onContinue = ViewModelAction(viewModel, 4)
                                StoryWidgets.ResultScreen(result.heading, result.body, result.detail, resultBackground, onContinue, composer, 0)
                            }
                            composer.endReplaceableGroup()
                        }

                        else -> {
                            // Ordinals past 8 close their group and then throw, so each new
                            // GamePhase entry needs its own branch here.
                            composer.startReplaceableGroup(1332378289)
                            composer.endReplaceableGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    composer.startReplaceableGroup(1332520980)
                    if (overlayState.value as Boolean && (uiState.value as GameUiState).phase != GamePhase.Ending) {
                        // nothing is drawn for this case
                        uiState.value as GameUiState
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1332541037)
                    var skipDialogRemembered = composer.rememberedValue()
                    if (skipDialogRemembered === empty) {
                        // The skip-dialog flag starts as false. Because it is stored through
                        // composer.updateRememberedValue once, it keeps its value across passes until one of the
                        // StateToggle actions changes it.
                        skipDialogRemembered = mutableStateOf<Any?>(false)
                        composer.updateRememberedValue(skipDialogRemembered)
                    }
                    val showSkipDialog = skipDialogRemembered as MutableState<Any?>
                    composer.endReplaceableGroup()
                    // The skip button is shown only outside review, in the Dialogue or Choice
                    // phase, and not in long_narration mode. For example, Choice with displayMode
                    // center shows it, while the same state during review hides it.
                    val showSkipButton = !reviewing
                            && ((uiState.value as GameUiState).phase == dialoguePhase || (uiState.value as GameUiState).phase == GamePhase.Choice)
                            && (uiState.value as GameUiState).displayMode != "long_narration"
                    composer.startReplaceableGroup(1332550914)
                    if (showSkipButton) {
                        // The button sits at the top end, below the status bar, offset 62dp from
                        // the top and 12dp from the end, and is 34dp tall.
                        val skipBase: Modifier = androidx.compose.ui.draw.a_2.a(
                            boxScope.a(modifier, Alignment.TopEnd).statusBarsPadding().padding(top = 62.dp, end = 12.dp).height(34.dp), DrawAction(18)
                        )
                        // One pill shape serves both the clip and the border, so the fill and the
                        // outline follow the same rounded edge. The clip comes before the
                        // background so the fill stays inside the pill.
                        val pill: PillShape = Shapes.pill
                        val clipped: Modifier = skipBase.clip(pill)
                        // The two-entry colour list is built from Palette.highlight with the
                        // factors 0.3 and 0.12 and is passed to BrushFactory.verticalColors in
                        // that order.
                        val gradientColors = arrayOfNulls<androidx.compose.ui.graphics.Color>(2)
                        val highlight = Palette.highlight
                        val strongHighlight = U.s_2.a(highlight, 0.3F)
                        gradientColors[0] = U.s_2(strongHighlight)
                        val faintHighlight = U.s_2.a(highlight, 0.12F)
                        gradientColors[1] = U.s_2(faintHighlight)
                        val skipModifier: Modifier = clipped.background(BrushFactory.verticalColors(gradientColors.asList())).border(1.dp, ColorValue(Palette.outline), pill)
                        composer.startReplaceableGroup(1332605413)
                        // The open, dismiss and cancel toggles all wrap the same showSkipDialog
                        // state, with arguments 3, 4 and 5. Each is remembered in its own group so
                        // its slot stays fixed across passes.
                        var openRemembered = composer.rememberedValue()
                        if (openRemembered === empty) {
                            openRemembered = StateToggle(showSkipDialog, 3)
                            composer.updateRememberedValue(openRemembered)
                        }
                        val openSkipDialog = openRemembered as () -> Unit
                        composer.endReplaceableGroup()
                        // clickable comes before the 15dp horizontal padding, so the padding lies
                        // inside the touch area.
                        val buttonModifier: Modifier = skipModifier.clickable(onClick = openSkipDialog).padding(horizontal = 15.dp, vertical = 0.dp)
                        composer.startReplaceableGroup(733328855)
                        val buttonPolicy: MeasurePolicy = Boxes.boxPolicy(center, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val buttonHash = composer.compoundKeyHash
                        val buttonLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                        val buttonContent: ComposableLambda = h0.V_2.h(buttonModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        C.r_2.N(composer, setMeasurePolicy, buttonPolicy)
                        C.r_2.N(composer, setLocals, buttonLocals)
                        if (composer.inserting || composer.rememberedValue() != buttonHash) {
                            ComposeOutlines.setCompositeKeyHash(buttonHash, composer, buttonHash, setHash)
                        }
                        ComposeOutlines.startContent(0, buttonContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                        // The button text uses the default font at medium weight, 12sp, with
                        // 0.02sp letter spacing, in a colour built from Palette.lightText with the
                        // factor 0.9.
                        val buttonFont: SystemFontFamily = FontFamily.Default
                        val buttonWeight: FontWeight = FontWeight.Medium
                        val buttonTextSize = 12.sp
                        val buttonLetterSpacing = 0.02.sp
                        TextElements.label(
                            "\u8df3\u8fc7\u672c\u8282", null, U.s_2.a(Palette.lightText, 0.9F), buttonTextSize, null, buttonWeight, buttonFont, buttonLetterSpacing,
                            null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130834
                        )
                        ComposeOutlines.endGroups(composer, false, true, false, false)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1332624162)
                    // The dialog is composed only while showSkipDialog holds true. Its text names
                    // the current section when a title can be found.
                    if (showSkipDialog.value as Boolean) {
                        // This loop finds the first chapter whose id equals currentChapterId. With
                        // an empty list or no match, the hasNext check sets match to null. Each
                        // element is cast to Chapter, so the list must hold only chapters.
                        val iterator = viewModel.chapters.iterator()
                        var match: Any?
                        do {
                            if (!iterator.hasNext()) {
                                match = null
                                break
                            }
                            match = iterator.next()
                        } while ((match as Chapter).id != viewModel.currentChapterId)
                        val chapter = match as Chapter?
                        var sectionTitle = ""
                        if (chapter != null) {
                            // getOrNull keeps an out-of-range index safe from throwing. For
                            // example, index 5 in a chapter with three sections gives no section,
                            // so sectionTitle stays empty.
                            val section = chapter.sections.getOrNull(viewModel.currentSectionIndex)
                            if (section != null) {
                                val title = section.title
                                if (title != null) {
                                    sectionTitle = title
                                }
                            }
                        }
                        composer.startReplaceableGroup(1332628646)
                        var dismissRemembered = composer.rememberedValue()
                        if (dismissRemembered === empty) {
                            dismissRemembered = StateToggle(showSkipDialog, 4)
                            composer.updateRememberedValue(dismissRemembered)
                        }
                        val dismissAction = dismissRemembered as () -> Unit
                        composer.endReplaceableGroup()
                        // A non-empty title is placed inside the fixed wording. An empty title,
                        // whether from no chapter, no section or a null title, selects the general
                        // message.
                        val message = if (sectionTitle.length > 0)
                            ComposeOutlines.concat(
                                "\u786e\u5b9a\u8df3\u8fc7\u300c", sectionTitle,
                                "\u300d\uff1f\u8df3\u8fc7\u540e\u5c06\u76f4\u63a5\u8fdb\u5165\u540e\u7eed\u5185\u5bb9\u3002"
                            )
                        else
                            "\u786e\u5b9a\u8df3\u8fc7\u5f53\u524d\u7ae0\u8282\uff1f\u8df3\u8fc7\u540e\u5c06\u76f4\u63a5\u8fdb\u5165\u540e\u7eed\u5185\u5bb9\u3002"
                        // The confirm action is rebuilt on each pass from the view model and
                        // showSkipDialog, while the dismiss and cancel toggles are remembered.
                        val confirmAction = SkipSectionAction(viewModel, showSkipDialog)
                        composer.startReplaceableGroup(1332642854)
                        var cancelRemembered = composer.rememberedValue()
                        if (cancelRemembered === empty) {
                            cancelRemembered = StateToggle(showSkipDialog, 5)
                            composer.updateRememberedValue(cancelRemembered)
                        }
                        val cancelAction = cancelRemembered as () -> Unit
                        composer.endReplaceableGroup()
                        ConfirmDialogs.ConfirmDialog(
                            dismissAction, "\u8df3\u8fc7\u672c\u8282", message, "\u786e\u5b9a\u8df3\u8fc7", null, confirmAction, cancelAction,
                            composer, 1575990, 16
                        )
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1332647197)
                    if ((uiState.value as GameUiState).showSaveToast) {
                        // SaveToastEffect receives the view model each time showSaveToast is true.
                        // The toast box below is drawn only while that flag stays true.
                        C.r_2.d(composer, SaveToastEffect(viewModel, null), Unit)
                        // The toast sits at the top centre, 56 below the status bar, under the HUD.
                        val toastBase: Modifier = boxScope.a(modifier, topCenter).statusBarsPadding().padding(top = 56.dp)
                        val toastColor = U.s_2.a(StatusColors.toastBackground, 0.82F)
                        val defaultCornerShape: RoundedCornerShape = CircleShape
                        val corner = CornerSize(6.dp)
                        // The toast background is StatusColors.toastBackground with the factor
                        // 0.82 and 6dp corners on all sides, with 20dp by 10dp of inner padding.
                        val toastModifier: Modifier = toastBase.background(ColorValue(toastColor), RoundedCornerShape(corner, corner, corner, corner)).padding(horizontal = 20.dp, vertical = 10.dp)
                        composer.startReplaceableGroup(733328855)
                        val toastPolicy: MeasurePolicy = Boxes.boxPolicy(topStart, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val toastHash = composer.compoundKeyHash
                        val toastLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                        val toastConstructor: j0.n_2 = j0.i_2.b
                        val toastContent: ComposableLambda = h0.V_2.h(toastModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(toastConstructor)
                        } else {
                            composer.useNode()
                        }
                        C.r_2.N(composer, j0.i_2.e, toastPolicy)
                        C.r_2.N(composer, j0.i_2.d, toastLocals)
                        val toastSetHash: j0.h_2 = j0.i_2.f
                        if (composer.inserting || composer.rememberedValue() != toastHash) {
                            ComposeOutlines.setCompositeKeyHash(toastHash, composer, toastHash, toastSetHash)
                        }
                        ComposeOutlines.startContent(0, toastContent, SkippableUpdater<Any>(composer), composer, 2058660585)
                        // The toast text uses the theme caption style in StatusColors.toastText.
                        val toastStyle: TextStyle = (composer.consume(TypographyLocals.typography) as AppTypography).caption
                        TextElements.label(
                            "\u5b58\u6863\u6210\u529f", null, StatusColors.toastText, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, toastStyle, composer, 390, 0, 65530
                        )
                        ComposeOutlines.endGroups(composer, false, true, false, false)
                    }
                    // These closing calls for the root box come last, so every group and node
                    // opened in this branch is balanced before it returns.
                    ComposeOutlines.endGroups(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                }
                return Unit
            }
        }
    }
}
