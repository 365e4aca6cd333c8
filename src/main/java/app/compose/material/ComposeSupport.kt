/*
 * Provides an abstract font-handling base and, in its companion, static helpers that the rest of
 * the app calls directly: packed-Long layout-constraint arithmetic, index and radix checks, a
 * certificate pin encoder, protocol and key-event mapping, a coroutine start helper, and a set of
 * screen composables written straight against ComposeContext. Each screen function opens a restart
 * group and folds per-parameter change checks into a dirty bitmask. It skips when the composer
 * allows and nothing changed; otherwise it emits nested box, column and row nodes, then closes
 * every group it opened in reverse order. After endRestartGroup, each one stores a restarter
 * carrying its arguments and the caller's changed flags. Remembered values live in the composer's
 * slots, so group keys and call order must stay fixed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.material

import activity.BackDispatcherOwner
import activity.ViewTreeLinks
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import assets.AssetPainters
import assets.NodeFactory
import backhandler.BackCallbackImpl
import backhandler.BackLocals
import backhandler.BackRestarter
import backhandler.EnableUpdater
import brush.BrushFactory
import bytes.Base64Table
import bytes.ByteData
import callbacks.DrawBehindEffect
import callbacks.HomeCallback
import callbacks.ValueCallback
import common.ComposableSingletons
import common.ModifierRestarter
import common.OverlayRestarter
import common.PanelRestarter
import core.FailureValue
import core.ValuePair
import coroutines.SuspendMarker
import creation.EmptyCreationData
import effects.RegisterEffect
import effects.StateHolderHost
import focus.FocusNode
import focus.FocusOwnerImpl
import focus.FocusSnapshot
import fontcompat.FontEntry
import app.compose.font.FontFamilyConstants as FontFamilies
import app.compose.font.FontWeightConstants as FontWeightValue
import foundation.Builders
import foundation.ImagePolicy
import foundation.ImageRestarter
import functions.Action0
import functions.Action1
import functions.Action2
import functions.Action3
import geometry.PointValue
import geometry.RectValue
import geometry.SizeValue
import graphics.ColorValue
import graphics.Shapes
import graphics.TextShadow
import helpers.ComposeHelpers
import helpers.EndingInfo
import http.WireProtocol
import input.PointerChange
import interaction.InteractionTracker
import jobs.CompletedWithError
import jobs.JobStates
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import layout.LayoutFunctions
import layout.ScaleModes
import layouts.Arrangements
import layouts.Boxes
import layouts.ColumnPolicies
import layouts.ColumnScopeImpl
import layouts.Insets
import layouts.RowPolicies
import layouts.Spacers
import listing.ArrayFunctions
import listing.CollectionFunctions
import listing.EmptyListValue
import listing.ListFunctions
import matching.Candidate
import misc.MiscFunctions
import nav.BackCallback
import nav.BackStackEntry
import nav.Destination
import nav.DestinationLinks
import navhost.LocalsRestarter
import navhost.SaveableStateViewModel
import node.NodeOwners
import node.NodeSetters
import owners.OwnerLocals
import painter.PainterBase
import platform.HostView
import platform.Locals
import ranges.IntRangeValue
import runtime.ComposeContext
import runtime.ComposerFunction
import runtime.ComposerValues
import runtime.DisposableEntry
import runtime.Effects
import runtime.LocalBinding
import runtime.MutableHolder
import runtime.ProvidableLocal
import runtime.RestartCallback
import runtime.RuntimeToken
import saveable.HolderContent
import scopes.ScopedCoroutine
import screens.BackAction
import screens.BackgroundRestarter
import screens.ChapterClearRestarter
import screens.ChapterTitleRestarter
import screens.ContinueAction
import screens.EndingRestarter
import screens.RootContent
import screens.RootRestarter
import screens.SceneRestarter
import screens.StoryPageRestarter
import screens.StoryPanelContent
import seq.Sequences
import seq.ValueSequence
import state.AppSettings
import state.AppViewModel
import strings.CharsetRefs
import strings.StringChecks
import support.Utilities
import text.TextElements
import theme.Palette
import theme.PanelShapes
import theme.Spacing
import theme.SpacingLocals
import theme.ThemeColors
import theme.ThemeMode
import theme.TypeScale
import theme.TypeScaleLocals
import time.DurationUnitValue
import typography.TextStyleValue
import uicore.Alignments
import uicore.BoxAlign
import uicore.ComposedElement
import uicore.ModifierChecks
import uicore.ModifierRoot
import uicore.UiModifier
import unit.ConstraintBits
import unit.PackedPair
import units.UnitFunctions
import java.io.Closeable
import java.io.IOException
import java.lang.ref.WeakReference
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import runtime.*
import graphics.*
import typography.*
import activity.*
import effects.*
import theme.*
import time.*
import androidx.lifecycle.a
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Subclasses must build a Typeface from font entries and handle string values; candidate filtering
 * and best-entry selection come with overridable defaults.
 */
abstract class ComposeSupport {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    abstract fun createTypeface(context: Context, fonts: Array<FontEntry>): Typeface

    /**
     * Default filter accepts any candidate; override it to reject some.
     */
    open fun accepts(candidate: Candidate): Boolean {
        return true
    }

    // Picks the entry closest to weight 400, preferring non-italic ones.
    open fun findBestEntry(entries: Array<FontEntry>): FontEntry? {
        var best: FontEntry? = null
        var bestScore = Int.MAX_VALUE
        for (entry in entries) {
            // Distance is doubled so the one-point italic penalty only breaks ties between equal
            // distances: upright 400 scores 0, italic 400 scores 1, and upright 401 or 399 scores
            // 2, so an italic entry at 400 beats an upright one at 401.
            val weightDistance = Math.abs(entry.weight - 400) * 2
            val score = (if (entry.italic) 1 else 0) + weightDistance
            // The strict comparison keeps the earliest of equally scored entries; with an empty
            // array the loop never runs and null comes back.
            if (best == null || bestScore > score) {
                best = entry
                bestScore = score
            }
        }
        return best
    }

    /**
     * Implemented by subclasses; there is no default behaviour.
     */
    abstract fun handleValue(value: String)

    companion object {

        const val DEFAULT_FLAGS: Int = 66305

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Valid radixes are 2 through 36 inclusive; for example 1 or 37 throws
            // IllegalArgumentException whose message appends the range 2..36.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    Builders.builderOf("radix ", radix, " was not in valid range ")
                        .append(IntRangeValue(2, 36, 1)).toString()
                )
            }
        }

        @JvmStatic
        fun checkBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // Range checks come first, so fromIndex -1 or toIndex past size throws
            // IndexOutOfBoundsException even when the indices are also reversed; only in-range
            // reversed pairs, such as 5 and 3 with size 10, reach the IllegalArgumentException
            // below. Equal indices pass and describe an empty range.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(Builders.describePair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            // A null closeable does nothing. Without a pending cause, close() errors propagate to
            // the caller; with one, a close() failure is attached to the cause as suppressed and
            // swallowed, so when the caller rethrows the cause, the first failure stays primary.
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                    return
                } catch (closeError: Throwable) {
                    Utilities.addSuppressedTo(cause, closeError)
                    return
                }
            }
        }

        @JvmStatic
        fun composed(modifier: UiModifier, factory: Action3): UiModifier {
            // Adds a deferred element to the chain; materializeModifier is what later expands such
            // elements inside a composition.
            return modifier.then(ComposedElement(factory))
        }

        @JvmStatic
        fun constrainOffset(constraints: Long, offset: Long): Long {
            // The high 32 bits of offset are clamped into the width bounds and the low 32 bits
            // into the height bounds, then repacked. Example: width bounds 0..300 and height
            // bounds 50..100 turn a packed (500, 20) into (300, 50).
            return Utilities.packOffset(
                Utilities.coerceBetween(
                    (offset shr 32).toInt(),
                    ConstraintBits.minWidth(constraints),
                    ConstraintBits.maxWidth(constraints)
                ),
                Utilities.coerceBetween(
                    (offset and 0xffffffffL).toInt(),
                    ConstraintBits.minHeight(constraints),
                    ConstraintBits.maxHeight(constraints)
                )
            )
        }

        @JvmStatic
        fun constrainHeight(constraints: Long, height: Int): Int {
            // Clamps into the inclusive min..max height of the packed constraints; constrainWidth
            // below does the same with the width bounds.
            return Utilities.coerceBetween(height, ConstraintBits.minHeight(constraints), ConstraintBits.maxHeight(constraints))
        }

        @JvmStatic
        fun constrainWidth(constraints: Long, width: Int): Int {
            return Utilities.coerceBetween(width, ConstraintBits.minWidth(constraints), ConstraintBits.maxWidth(constraints))
        }

        @JvmStatic
        fun convertDurationUnit(value: Double, sourceUnit: DurationUnitValue, targetUnit: DurationUnitValue): Double {
            // convert(1, source) counts how many target units make one source unit. A positive
            // count means the source is at least as coarse, so the value is multiplied: 2.5 with
            // source seconds and target milliseconds gives 2.5 * 1000 = 2500. A count of zero,
            // from a finer source whose whole-number conversion rounds down, switches to dividing
            // by the reverse count: 1500 milliseconds to seconds gives 1500 / 1000 = 1.5.
            val targetTimeUnit = targetUnit.timeUnit
            val sourceTimeUnit = sourceUnit.timeUnit
            val convert = targetTimeUnit.convert(1L, sourceTimeUnit)
            if (convert > 0L) {
                return value * convert
            }
            return value / sourceTimeUnit.convert(1L, targetTimeUnit)
        }

        @JvmStatic
        fun createFailure(exception: Throwable): FailureValue {
            return FailureValue(exception)
        }

        @JvmStatic
        fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            // Identical characters match regardless of ignoreCase. Otherwise a case-insensitive
            // match compares the upper-case forms, then the lower-case forms of those, which also
            // catches characters whose upper-case forms differ but whose lower-case forms agree.
            // With ignoreCase false, 'a' and 'A' do not match.
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val firstUpper = Character.toUpperCase(first)
            val secondUpper = Character.toUpperCase(second)
            return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): WireProtocol {
            // Matching is exact and case-sensitive, so "HTTP/1.1" or a value with surrounding
            // spaces is rejected; anything outside the six accepted strings raises IOException
            // with the offending text in its message.
            if (protocol == "http/1.0") {
                return WireProtocol.HTTP_1_0
            }
            if (protocol == "http/1.1") {
                return WireProtocol.HTTP_1_1
            }
            if (protocol == "h2_prior_knowledge") {
                return WireProtocol.H2_PRIOR_KNOWLEDGE
            }
            if (protocol == "h2") {
                return WireProtocol.HTTP_2
            }
            if (protocol == "spdy/3.1") {
                return WireProtocol.SPDY_3
            }
            if (protocol != "quic") {
                throw IOException("Unexpected protocol: " + protocol)
            }
            return WireProtocol.QUIC
        }

        @JvmStatic
        fun resourceNameOf(context: Context, id: Int): String {
            // Any id no larger than 16777215 skips the lookup and is returned as its decimal text.
            // Larger ids are resolved through Resources, and a NotFoundException falls back to the
            // same decimal text, so a missing resource never makes this throw.
            if (id <= 16777215) {
                return id.toString()
            }
            val resourceName = try {
                context.resources.getResourceName(id)
            } catch (e: Resources.NotFoundException) {
                id.toString()
            }
            return resourceName
        }

        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            // The platform method is looked up by reflection, so the call compiles and runs where
            // the class is absent; a missing class or method, or any other failure, lands in the
            // catch and yields the empty set.
            try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet").invoke(null)
                if (result == null) {
                    return Collections.EMPTY_SET
                }
                // The set is returned only if every element is an IntArray; a single element of
                // another type makes the whole result empty, while an empty set passes through as
                // is.
                val set = result as Set<*>
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next() !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        @JvmStatic
        fun ancestors(destination: Destination): ValueSequence {
            // Builds the chain lazily from destination, using DestinationLinks.PARENT as the step
            // function; nothing is walked until the sequence is consumed.
            return Sequences.generate(destination, DestinationLinks.PARENT)
        }

        @JvmStatic
        fun keyEventType(event: KeyEvent): Int {
            // Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1; any other action, such as
            // ACTION_MULTIPLE, gives 0.
            val action = event.action
            if (action != 0) {
                if (action != 1) {
                    return 0
                }
                return 1
            }
            return 2
        }

        @JvmStatic
        fun insetsTypeIndex(type: Int): Int {
            // Accepts only the nine single-bit values 1 through 256 and returns the bit's
            // position: 16 gives 4 and 256 gives 8. Combined masks such as 3, zero and higher bits
            // throw IllegalArgumentException with the type in the message.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException(
                    ComposeHelpers.appendInt(type, "type needs to be >= FIRST and <= LAST, type=")
                )
            }
        }

        @JvmStatic
        fun indexSegment(bitmap: Int, shift: Int): Int {
            // Extracts the five bits starting at shift, so results range over 0..31. Example:
            // bitmap 96 with shift 5 gives 96 shr 5 = 3, and 3 and 31 = 3.
            return (bitmap shr shift) and 0x1f
        }

        @JvmStatic
        fun isSatisfiedBy(constraints: Long, size: Long): Boolean {
            // Width sits in the high 32 bits of size and height in the low 32. Both bounds are
            // inclusive, and height is only read once width has passed.
            val minWidth = ConstraintBits.minWidth(constraints)
            val maxWidth = ConstraintBits.maxWidth(constraints)
            val width = (size shr 32).toInt()
            if (minWidth <= width && width <= maxWidth) {
                val minHeight = ConstraintBits.minHeight(constraints)
                val maxHeight = ConstraintBits.maxHeight(constraints)
                val height = (size and 0xffffffffL).toInt()
                if (minHeight <= height && height <= maxHeight) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isWhitespace(ch: Char): Boolean {
            // Also accepts Unicode space characters that Character.isWhitespace excludes, such as
            // the no-break space U+00A0.
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        @JvmStatic
        fun materializeModifier(composer: ComposeContext, modifier: UiModifier): UiModifier {
            // Fast path: a chain in which every element passes NOT_COMPOSED is returned unchanged
            // and no group is started, so plain modifiers cost no slot work.
            if (modifier.all(ModifierChecks.NOT_COMPOSED)) {
                return modifier
            }
            // A fixed group key keeps the slots used while expanding the chain in one place across
            // recompositions. The fold starts from ModifierRoot.INSTANCE and passes each element
            // through ComposerFunction(6, composer); the group is closed before the result is
            // returned.
            composer.startReplaceableGroup(1219399079)
            val materialized = modifier.foldIn(ModifierRoot.INSTANCE, ComposerFunction(6, composer)) as UiModifier
            composer.endGroup(false)
            return materialized
        }

        @JvmStatic
        fun offsetConstraints(constraints: Long, horizontal: Int, vertical: Int): Long {
            // Each bound is shifted by the offset and clamped at zero, and an unbounded maximum
            // (Int.MAX_VALUE) stays unbounded. Example: width 10..100 and height 0..Int.MAX_VALUE
            // with horizontal -20 and vertical 5 give width 0..80 and height 5..Int.MAX_VALUE.
            var minWidth = ConstraintBits.minWidth(constraints) + horizontal
            // Stays 0 when a bounded max height is shifted below zero, which is how that bound
            // gets clamped.
            var resultMaxHeight = 0
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = ConstraintBits.maxWidth(constraints)
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = ConstraintBits.minHeight(constraints) + vertical
            if (minHeight < 0) {
                minHeight = 0
            }
            var maxHeight = ConstraintBits.maxHeight(constraints)
            if (maxHeight != Int.MAX_VALUE) {
                maxHeight += vertical
                if (maxHeight >= 0) {
                    resultMaxHeight = maxHeight
                }
            } else {
                resultMaxHeight = maxHeight
            }
            // createConstraints validates the shifted bounds again and throws if a maximum ends up
            // below its minimum.
            return createConstraints(minWidth, maxWidth, minHeight, resultMaxHeight)
        }

        // Base64 of the SHA-256 digest of the certificate's public key, as used for pinning.
        @JvmStatic
        fun sha256Pin(certificate: X509Certificate): String {
            // The result is the "sha256/" prefix followed by the Base64 text built below.
            val builder = StringBuilder("sha256/")
            ByteData.EMPTY
            val encoded = certificate.publicKey.encoded
            val length = encoded.size
            val size = encoded.size.toLong()
            var index = 0
            // Checks offset 0 and count length against the array size before the full array is
            // copied and hashed.
            MiscFunctions.checkOffsetAndCount(size, 0, length)
            val digest = ByteData(ArrayFunctions.copyRange(encoded, 0, length)).digest("SHA-256")
            val table = Base64Table.TABLE
            val data = digest.data
            // Output length rounds up to whole groups of four. A SHA-256 digest has 32 bytes, so
            // (32 + 2) / 3 * 4 = 44 characters, and end = 32 - 32 % 3 = 30 marks the ten full
            // three-byte groups.
            val out = ByteArray((data.size + 2) / 3 * 4)
            val end = data.size - data.size % 3
            var outIndex = 0
            // Each three input bytes become four 6-bit indices into Base64Table.TABLE; masking
            // with 0xff before shifting undoes the sign extension that toInt applies to negative
            // bytes.
            while (index < end) {
                val first = data[index].toInt()
                val second = data[index + 1].toInt()
                val third = data[index + 2].toInt()
                index += 3
                // The first index is the top six bits of byte one. The second mixes its low two
                // bits with the top four of byte two, the third mixes the low four of byte two
                // with the top two of byte three, and the last is byte three's low six bits.
                out[outIndex] = table[(first and 0xff) shr 2]
                out[outIndex + 1] = table[((first and 3) shl 4) or ((second and 0xff) shr 4)]
                out[outIndex + 2] = table[((second and 0xf) shl 2) or ((third and 0xff) shr 6)]
                out[outIndex + 3] = table[third and 0x3f]
                outIndex += 4
            }
            val remainder = data.size - end
            // A trailing pair yields three indexed characters and one padding byte 61 ('=' in
            // ASCII), and a single trailing byte yields two characters and two paddings. Remainder
            // 0 adds nothing. For the 32-byte digest the remainder is 2, so the text ends in one
            // '='.
            if (remainder != 1) {
                if (remainder == 2) {
                    val first = data[index].toInt()
                    val second = data[index + 1].toInt()
                    out[outIndex] = table[(first and 0xff) shr 2]
                    out[outIndex + 1] = table[((first and 3) shl 4) or ((second and 0xff) shr 4)]
                    out[outIndex + 2] = table[(second and 0xf) shl 2]
                    out[outIndex + 3] = 61
                }
            } else {
                val first = data[index].toInt()
                out[outIndex] = table[(first and 0xff) shr 2]
                out[outIndex + 1] = table[(first and 3) shl 4]
                out[outIndex + 2] = 61
                out[outIndex + 3] = 61
            }
            return builder.append(String(out, CharsetRefs.UTF_8)).toString()
        }

        // Draws the full-screen decorative layer behind the chapter-clear content. It skips only
        // when the caller passes changed 0 and the composer can skip; otherwise an empty full-size
        // box carries DrawBehindEffect(17). BackgroundRestarter is shared with
        // chapterOpeningBackground and sectionOpeningLabel, and its second argument (3 here, 1 and
        // 2 there) is the only argument that differs between them.
        @JvmStatic
        fun chapterClearBackground(changed: Int, composer: ComposeContext) {
            composer.startRestartGroup(388366064)
            if (changed == 0 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val effect = DrawBehindEffect(17)
                Boxes.emptyBox(
                    androidx.compose.ui.draw.a_2.a(Modifier.fillMaxSize(), effect),
                    composer,
                    0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BackgroundRestarter(changed, 3)
            }
        }

        // Requires the node's owner to be a HostView whose focusOwner is a FocusOwnerImpl;
        // otherwise one of the casts throws ClassCastException. The result is that focus owner's
        // state.
        @JvmStatic
        fun focusOwnerStateOf(node: FocusNode): FocusSnapshot {
            return ((NodeOwners.requireOwner(node) as HostView).focusOwner as FocusOwnerImpl).state
        }

        // Chapter-clear screen: a full-size box holds the background and a centred column with
        // header, label, title and a fixed message. Two bottom-centred tappable labels invoke
        // onNext and onHome.
        @JvmStatic
        fun chapterClearScreen(
            label: String,
            title: String,
            onHome: HomeCallback,
            onNext: ContinueAction,
            composer: ComposeContext,
            changed: Int,
        ) {
            composer.startRestartGroup(-1272737304)
            // Each parameter owns a three-bit slot in the dirty mask: label bits 1-3, title 4-6,
            // onHome 7-9 and onNext 10-12. A changed value sets the higher bit of the pair (4, 32,
            // 256, 2048) and an unchanged one the lower (2, 16, 128, 1024).
            val dirty = changed or (if (composer.changed(label)) 4 else 2) or
                (if (composer.changed(title)) 32 else 16) or
                (if (composer.changedInstance(onHome)) 256 else 128) or
                (if (composer.changedInstance(onNext)) 2048 else 1024)
            // A skip requires every slot to read unchanged, which gives 2 + 16 + 128 + 1024 = 1170
            // under the 0x16db mask, with the masked low bit of each slot clear. If only title
            // changed, its slot contributes 32 instead of 16, bit 4 is missing and the body runs.
            if ((dirty and 0x16db) == 1170 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val root = ModifierRoot.INSTANCE
                // Group keys 733328855 and -1323940314 open a box and its layout node. The same
                // pair precedes every box below, while -483455358 or 693286680 takes the first
                // key's place for columns and rows. The keys must stay constant, because the
                // composer matches its slots against them.
                composer.startReplaceableGroup(733328855)
                val rootPolicy = Boxes.boxPolicy(Alignments.TOP_START, false, composer)
                composer.startReplaceableGroup(-1323940314)
                // The key hash and current locals are read before the node is entered, so they
                // describe this position in the tree; both are written onto the node below.
                val rootKeyHash = composer.compoundKeyHash
                val rootLocals = composer.currentLocalMap()
                val constructor = NodeSetters.CONSTRUCTOR
                val rootMaterializer = LayoutFunctions.modifierMaterializer(Modifier.fillMaxSize())
                // While inserting, a new node is built with CONSTRUCTOR. On later passes the
                // existing node at this position is reused, and measure policy and locals are
                // re-applied through updateNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                Effects.updateNode(composer, setMeasurePolicy, rootPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                Effects.updateNode(composer, setLocals, rootLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                // The compound key is written only on insertion or when the remembered hash
                // differs, which avoids a node write on every recomposition.
                if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                    ComposeHelpers.updateCompoundKey(rootKeyHash, composer, rootKeyHash, setKeyHash)
                }
                // Opens the box's content with the materialized modifier; everything emitted until
                // the matching closeGroups call becomes a child of this node.
                ComposeHelpers.beginContent(0, rootMaterializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Emitted first, so it is the bottom-most child and everything after it draws on
                // top.
                chapterClearBackground(0, composer)
                // The column is centred in the box with 42dp side, 96dp top and 120dp bottom
                // padding. The bottom inset is larger than the 72dp and 42dp offsets that the two
                // bottom labels use.
                val centered = boxScope.a(root, Alignments.CENTER)
                val horizontalPadding = 42f
                val padded = centered.padding(start = horizontalPadding.dp, top = 96.dp, end = horizontalPadding.dp, bottom = 120.dp)
                val columnAlign = Alignments.CENTER_HORIZONTALLY
                val arrangement = Arrangements.spaced(18f)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnPolicy(arrangement, columnAlign, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterializer = LayoutFunctions.modifierMaterializer(padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, setMeasurePolicy, columnPolicy)
                Effects.updateNode(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateCompoundKey(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, columnMaterializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                val topCenter = Alignments.TOP_CENTER
                // Header box: the caption and the divider are both placed at TOP_CENTER of the
                // same box. Their vertical positions therefore come from their own paddings, 12dp
                // below the caption and 25dp above the divider, rather than from stacking.
                composer.startReplaceableGroup(733328855)
                val headerPolicy = Boxes.boxPolicy(topCenter, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val headerKeyHash = composer.compoundKeyHash
                val headerLocals = composer.currentLocalMap()
                val headerMaterializer = LayoutFunctions.modifierMaterializer(root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, setMeasurePolicy, headerPolicy)
                Effects.updateNode(composer, setLocals, headerLocals)
                if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                    ComposeHelpers.updateCompoundKey(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, headerMaterializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                val headerPadding = root.padding(bottom = 12.dp)
                val headerSize = UnitFunctions.intSp(10)
                val headerSpacing = UnitFunctions.doubleSp(1.6)
                // Allocated before the caption and filled after it. The three stops fade from
                // transparent at both ends to accent at 28% alpha in the middle, across a 188 by
                // 1dp strip.
                val dividerStops = arrayOfNulls<ValuePair>(3)
                val accent = Palette.ACCENT
                // Caption in accent at 54% alpha, 10sp, with headerSpacing of 1.6sp. Like the
                // other labels here it takes shadowedTextStyle, so each label call opens its own
                // small group to read the local style.
                TextElements.label(
                    "Chapter Clear", headerPadding, ColorValue.withAlpha(accent, 0.54f), headerSize, null, null, null,
                    headerSpacing, null, 0L, 0, false, 0, 0, shadowedTextStyle(composer), composer, 12586422, 0, 65392
                )
                val dividerModifier = root.padding(top = 25.dp).width(188.dp).height(1.dp)
                val transparent = ColorValue.TRANSPARENT
                dividerStops[0] = ValuePair(0.0f, ColorValue(transparent))
                dividerStops[1] = ValuePair(0.5f, ColorValue(ColorValue.withAlpha(accent, 0.28f)))
                dividerStops[2] = ValuePair(1.0f, ColorValue(transparent))
                Boxes.emptyBox(
                    dividerModifier.background(BrushFactory.horizontalStops(dividerStops)),
                    composer,
                    6
                )
                // These four closes mirror the header box's openings, innermost first; dropping or
                // reordering one would attach the next label to the wrong parent.
                composer.endGroup(false)
                composer.endGroup(true)
                composer.endGroup(false)
                composer.endGroup(false)
                val serif = FontFamilies.SERIF
                val labelSize = UnitFunctions.intSp(14)
                val textColor = Palette.TEXT
                // Label text in serif 14sp at 46% alpha. (dirty and 0xe) passes label's own three
                // change bits to the inner call.
                TextElements.label(
                    label, null, ColorValue.withAlpha(textColor, 0.46f), labelSize, null, null, serif, 0L, null, 0L, 0,
                    false, 0, 0, shadowedTextStyle(composer), composer, (dirty and 0xe) or 0xd80, 0, 65458
                )
                val textWidth = 310f
                val titleModifier = root.widthIn(max = textWidth.dp)
                val titleSize = UnitFunctions.intSp(21)
                val titleLineHeight = UnitFunctions.doubleSp(29.82)
                // Title is capped at 310dp wide. Shifting dirty right by 3 moves title's slot
                // (bits 4-6) into the first slot: a changed title sets 32, which becomes 4.
                TextElements.label(
                    title, titleModifier, ColorValue.withAlpha(textColor, 0.62f), titleSize, null, null, serif, 0L, null,
                    titleLineHeight, 0, false, 0, 0, shadowedTextStyle(composer), composer,
                    ((dirty shr 3) and 0xe) or 0xdb0, 6, 64432
                )
                val messageModifier = root.widthIn(max = textWidth.dp)
                val messageSize = UnitFunctions.intSp(14)
                val messageLineHeight = UnitFunctions.doubleSp(25.2)
                // A fixed message in the muted colour at 54% alpha, 14sp, with the same 310dp
                // width cap as the title.
                TextElements.label(
                    "\u672c\u7ae0\u5b8c\u6210\u3002\u4e0b\u4e00\u6bb5\u6545\u4e8b\u5df2\u7ecf\u5728\u95e8\u540e\u7b49\u7740\u3002",
                    messageModifier, ColorValue.withAlpha(Palette.MUTED, 0.54f), messageSize, null, null, serif, 0L, null,
                    messageLineHeight, 0, false, 0, 0, shadowedTextStyle(composer), composer, 3510, 6, 64432
                )
                // Closes the column and returns to the root box, so the two labels below align
                // against the whole screen.
                ComposeHelpers.closeGroups(composer, false, true, false, false)
                val bottomCenter = Alignments.BOTTOM_CENTER
                // The continue label sits bottom-centre, 72dp above the system-bar inset. The home
                // label uses 42dp, so it ends up lower on screen than this one.
                val nextModifier = Insets.systemBarsPadding(boxScope.a(root, bottomCenter)).padding(bottom = 72.dp)
                // Reads the remembered interaction source; only when the slot holds the EMPTY
                // sentinel is a new one made through Builders.newInteractionSource(composer). Its
                // own group keeps this slot apart from the home label's.
                composer.startReplaceableGroup(1900246262)
                val rememberedNext = composer.rememberedValue()
                val empty = ComposerValues.EMPTY
                val nextInteraction = (if (rememberedNext === empty) Builders.newInteractionSource(composer) else rememberedNext) as InteractionTracker
                composer.endGroup(false)
                // With indication = null a tap draws no press feedback; onNext runs on each click.
                val nextClickable = nextModifier.clickable(interactionSource = nextInteraction, indication = null, onClick = onNext)
                val nextSize = UnitFunctions.intSp(14)
                val nextSpacing = UnitFunctions.doubleSp(1.68)
                TextElements.label(
                    "\u8fdb\u5165\u4e0b\u4e00\u7ae0", nextClickable, ColorValue.withAlpha(textColor, 0.76f), nextSize, null,
                    null, null, nextSpacing, null, 0L, 0, false, 0, 0, shadowedTextStyle(composer), composer, 12586374, 0, 65392
                )
                val homeModifier = Insets.systemBarsPadding(boxScope.a(root, bottomCenter)).padding(bottom = horizontalPadding.dp)
                composer.startReplaceableGroup(1900265270)
                val rememberedHome = composer.rememberedValue()
                val homeInteraction = (if (rememberedHome === empty) Builders.newInteractionSource(composer) else rememberedHome) as InteractionTracker
                composer.endGroup(false)
                // onHome is wired to the lower label, which takes its own interaction source from
                // a separate group.
                val homeClickable = homeModifier.clickable(interactionSource = homeInteraction, indication = null, onClick = onHome)
                val homeSize = UnitFunctions.intSp(11)
                val homeSpacing = UnitFunctions.doubleSp(1.1)
                TextElements.label(
                    "\u8fd4\u56de\u4e3b\u9875", homeClickable, ColorValue.withAlpha(textColor, 0.38f), homeSize, null, null,
                    null, homeSpacing, null, 0L, 0, false, 0, 0, shadowedTextStyle(composer), composer, 12586374, 0, 65392
                )
                // Closes the root box opened at the top of the else branch.
                ComposeHelpers.closeGroups(composer, false, true, false, false)
            }
            // endRestartGroup returns null when no restart scope was created. Otherwise the
            // restarter is handed the arguments and the caller's changed value rather than dirty.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChapterClearRestarter(label, title, onHome, onNext, changed, 2)
            }
        }

        // Runs block directly on receiver and coroutine and turns the outcome into a return value.
        // A thrown exception becomes CompletedWithError, and the suspension marker is returned as
        // is. Any other result goes to completeOnce: WAITING_CHILDREN yields the suspension
        // marker, a CompletedWithError state rethrows its cause, and any other state is unboxed
        // and returned.
        @JvmStatic
        fun startUndispatchedOrReturn(coroutine: ScopedCoroutine, receiver: ScopedCoroutine, block: Action2): Any? {
            var result: Any?
            try {
                result = block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                result = CompletedWithError(e, false)
            }
            var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
            if (result !== outcome) {
                val state = coroutine.completeOnce(result)
                if (state !== JobStates.WAITING_CHILDREN) {
                    if (state is CompletedWithError) {
                        throw state.cause
                    }
                    outcome = JobStates.unbox(state)
                }
            }
            return outcome
        }

        // Same shape as chapterClearBackground, with DrawBehindEffect(15) and restarter variant 1.
        @JvmStatic
        fun chapterOpeningBackground(changed: Int, composer: ComposeContext) {
            composer.startRestartGroup(82772219)
            if (changed == 0 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val effect = DrawBehindEffect(15)
                Boxes.emptyBox(
                    androidx.compose.ui.draw.a_2.a(Modifier.fillMaxSize(), effect),
                    composer,
                    0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BackgroundRestarter(changed, 1)
            }
        }

        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is FailureValue) {
                throw value.exception
            }
        }

        // Chapter title card: the whole screen is one tappable box that calls onContinue. It
        // contains the background, a centred padded column of heading, divider, chapter name,
        // title and hint, and a small tap prompt at the bottom.
        @JvmStatic
        fun chapterTitleScreen(
            chapterName: String,
            title: String,
            isEpilogue: Boolean,
            onContinue: ContinueAction,
            composer: ComposeContext,
            changed: Int,
        ) {
            composer.startRestartGroup(-944057639)
            // Same slot layout as chapterClearScreen, except that isEpilogue is compared with
            // changedBoolean; the 0x16db / 1170 test below skips only when all four slots read
            // unchanged.
            val dirty = changed or (if (composer.changed(chapterName)) 4 else 2) or
                (if (composer.changed(title)) 32 else 16) or
                (if (composer.changedBoolean(isEpilogue)) 256 else 128) or
                (if (composer.changedInstance(onContinue)) 2048 else 1024)
            if ((dirty and 0x16db) == 1170 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val root = ModifierRoot.INSTANCE
                // Reads the remembered interaction source in its own group, creating one only when
                // the slot is EMPTY.
                composer.startReplaceableGroup(1188871064)
                val rememberedSource = composer.rememberedValue()
                val interactionSource = (if (rememberedSource === ComposerValues.EMPTY) Builders.newInteractionSource(composer) else rememberedSource) as InteractionTracker
                composer.endGroup(false)
                val fillMaxSize = Modifier.fillMaxSize()
                // The click target covers the full screen and has no indication, so a tap anywhere
                // continues.
                val clickable = fillMaxSize.clickable(interactionSource = interactionSource, indication = null, onClick = onContinue)
                composer.startReplaceableGroup(733328855)
                val rootPolicy = Boxes.boxPolicy(Alignments.TOP_START, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val rootKeyHash = composer.compoundKeyHash
                val rootLocals = composer.currentLocalMap()
                val constructor = NodeSetters.CONSTRUCTOR
                val rootMaterializer = LayoutFunctions.modifierMaterializer(clickable)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                Effects.updateNode(composer, setMeasurePolicy, rootPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                Effects.updateNode(composer, setLocals, rootLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                    ComposeHelpers.updateCompoundKey(rootKeyHash, composer, rootKeyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, rootMaterializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                chapterOpeningBackground(0, composer)
                val horizontalPadding = 42f
                // Built on fillMaxSize, so the padded centre box fills the screen minus 42dp at
                // the sides, 96dp at the top and 90dp at the bottom.
                val contentPadding = fillMaxSize.padding(start = horizontalPadding.dp, top = 96.dp, end = horizontalPadding.dp, bottom = 90.dp)
                val center = Alignments.CENTER
                composer.startReplaceableGroup(733328855)
                val centerPolicy = Boxes.boxPolicy(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val centerKeyHash = composer.compoundKeyHash
                val centerLocals = composer.currentLocalMap()
                val centerMaterializer = LayoutFunctions.modifierMaterializer(contentPadding)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, setMeasurePolicy, centerPolicy)
                Effects.updateNode(composer, setLocals, centerLocals)
                if (composer.inserting || composer.rememberedValue() != centerKeyHash) {
                    ComposeHelpers.updateCompoundKey(centerKeyHash, composer, centerKeyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, centerMaterializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                // Full-width column inside the centred box; its children are centred horizontally
                // with 18dp between them.
                val fullWidth = root.fillMaxWidth()
                val columnAlign = Alignments.CENTER_HORIZONTALLY
                val arrangement = Arrangements.spaced(18f)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnPolicy(arrangement, columnAlign, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterializer = LayoutFunctions.modifierMaterializer(fullWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, setMeasurePolicy, columnPolicy)
                Effects.updateNode(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateCompoundKey(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, columnMaterializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                // Chapter number taken from the Chinese numeral in the chapter name.
                val heading: String
                // Epilogue takes precedence: with isEpilogue true the chapter name is never
                // inspected for a number.
                if (isEpilogue) {
                    heading = "Epilogue"
                } else {
                    // Checks run in the listed order and the first hit wins, so a name containing
                    // several of the characters takes the earliest number in this list. A name
                    // with none of them produces plain "Chapter". Numbers are zero-padded; for
                    // example, the second check gives "Chapter 02".
                    val number: String? = if (StringChecks.contains(chapterName, "\u4e00")) {
                        "01"
                    } else if (StringChecks.contains(chapterName, "\u4e8c")) {
                        "02"
                    } else if (StringChecks.contains(chapterName, "\u4e09")) {
                        "03"
                    } else if (StringChecks.contains(chapterName, "\u56db")) {
                        "04"
                    } else if (StringChecks.contains(chapterName, "\u4e94")) {
                        "05"
                    } else if (StringChecks.contains(chapterName, "\u516d")) {
                        "06"
                    } else if (StringChecks.contains(chapterName, "\u4e03")) {
                        "07"
                    } else if (StringChecks.contains(chapterName, "\u516b")) {
                        "08"
                    } else if (StringChecks.contains(chapterName, "\u4e5d")) {
                        "09"
                    } else {
                        null
                    }
                    heading = if (number != null) "Chapter " + number else "Chapter"
                }
                val headingSize = UnitFunctions.intSp(12)
                val headingSpacing = UnitFunctions.doubleSp(2.64)
                // The divider spans the column width at 1dp, fading from transparent to accent at
                // 44% alpha at the midpoint and back.
                val dividerStops = arrayOfNulls<ValuePair>(3)
                val accent = Palette.ACCENT
                TextElements.label(
                    heading, null, ColorValue.withAlpha(accent, 0.82f), headingSize, null, null, null, headingSpacing, null,
                    0L, 0, false, 0, 0, shadowedTextStyle(composer), composer, 12586368, 0, 65394
                )
                val dividerModifier = root.fillMaxWidth().height(1.dp)
                val transparent = ColorValue.TRANSPARENT
                dividerStops[0] = ValuePair(0.0f, ColorValue(transparent))
                dividerStops[1] = ValuePair(0.5f, ColorValue(ColorValue.withAlpha(accent, 0.44f)))
                dividerStops[2] = ValuePair(1.0f, ColorValue(transparent))
                Boxes.emptyBox(
                    dividerModifier.background(BrushFactory.horizontalStops(dividerStops)),
                    composer,
                    6
                )
                val serif = FontFamilies.SERIF
                val nameSize = UnitFunctions.intSp(18)
                val nameSpacing = UnitFunctions.doubleSp(3.2399999999999998)
                val textColor = Palette.TEXT
                // Chapter name in serif 18sp at 72% alpha; (dirty and 0xe) forwards chapterName's
                // change bits.
                TextElements.label(
                    chapterName, null, ColorValue.withAlpha(textColor, 0.72f), nameSize, null, null, serif, nameSpacing,
                    null, 0L, 0, false, 0, 0, shadowedTextStyle(composer), composer, (dirty and 0xe) or 0xc00d80, 0, 65330
                )
                val titleSize = UnitFunctions.intSp(34)
                val titleLineHeight = UnitFunctions.doubleSp(45.56)
                val titleSpacing = UnitFunctions.doubleSp(0.68)
                // Title uses the TITLE colour at 34sp; ((dirty shr 3) and 0xe) moves title's slot
                // down to the first position before passing it on.
                TextElements.label(
                    title, null, Palette.TITLE, titleSize, null, null, serif, titleSpacing, null, titleLineHeight, 0, false,
                    0, 0, shadowedTextStyle(composer), composer, ((dirty shr 3) and 0xe) or 0xc00d80, 6, 64306
                )
                // Hint text depends only on isEpilogue; it is capped at 310dp and pushed 8dp
                // further down.
                val hint = if (isEpilogue) {
                    "\u8f7b\u89e6\u7ee7\u7eed\uff0c\u8fdb\u5165\u7ed3\u5c40\u7bc7\u7ae0\u3002"
                } else {
                    "\u8f7b\u89e6\u7ee7\u7eed\uff0c\u8fdb\u5165\u672c\u7ae0\u5185\u5bb9\u3002"
                }
                val hintModifier = root.widthIn(max = 310.dp).padding(top = 8.dp)
                val hintSize = UnitFunctions.intSp(16)
                val hintLineHeight = UnitFunctions.doubleSp(30.72)
                TextElements.label(
                    hint, hintModifier, ColorValue.withAlpha(Palette.MUTED, 0.78f), hintSize, null, null, serif, 0L, null,
                    hintLineHeight, 0, false, 0, 0, shadowedTextStyle(composer), composer, 3504, 6, 64432
                )
                // The first close ends the column and the second ends the centred box, returning
                // to the root box for the bottom prompt.
                ComposeHelpers.closeGroups(composer, false, true, false, false)
                ComposeHelpers.closeGroups(composer, false, true, false, false)
                // The bottom prompt sits 58dp above the system-bar inset. It has no click handler
                // of its own, because the root box already handles taps.
                val tapModifier = Insets.systemBarsPadding(boxScope.a(root, Alignments.BOTTOM_CENTER)).padding(bottom = 58.dp)
                val tapSize = UnitFunctions.intSp(13)
                val tapSpacing = UnitFunctions.doubleSp(1.04)
                TextElements.label(
                    "\u8f7b\u89e6\u7ee7\u7eed", tapModifier, ColorValue.withAlpha(textColor, 0.56f), tapSize, null, null,
                    null, tapSpacing, null, 0L, 0, false, 0, 0, shadowedTextStyle(composer), composer, 12586374, 0, 65392
                )
                // Closes the root clickable box.
                ComposeHelpers.closeGroups(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChapterTitleRestarter(chapterName, title, isEpilogue, onContinue, changed)
            }
        }

        // Reads three byte-wide fields from mask: bits 0-7 are strategy, 8-15 strictness and 16-23
        // word break. Higher bits are ignored and any unknown code prints "Invalid". Example:
        // 0x010203 gives strategy 3, strictness 2 and word break 1, i.e.
        // "LineBreak(strategy=Strategy.Balanced, strictness=Strictness.Loose,
        // wordBreak=WordBreak.None)".
        @JvmStatic
        fun lineBreakToString(mask: Int): String {
            val builder = StringBuilder("LineBreak(strategy=")
            val strategy = mask and 0xff
            // Starts as "Invalid" and is replaced only for word-break codes 0, 1 and 2.
            var wordBreakName = "Invalid"
            val withStrategy = builder.append(
                when (strategy) {
                    1 -> "Strategy.Simple"
                    2 -> "Strategy.HighQuality"
                    3 -> "Strategy.Balanced"
                    0 -> "Strategy.Unspecified"
                    else -> "Invalid"
                }
            ).append(", strictness=")
            val strictness = (mask shr 8) and 0xff
            val withStrictness = withStrategy.append(
                when (strictness) {
                    1 -> "Strictness.None"
                    2 -> "Strictness.Loose"
                    3 -> "Strictness.Normal"
                    4 -> "Strictness.Strict"
                    0 -> "Strictness.Unspecified"
                    else -> "Invalid"
                }
            ).append(", wordBreak=")
            val wordBreak = (mask shr 16) and 0xff
            if (wordBreak == 1) {
                wordBreakName = "WordBreak.None"
            } else if (wordBreak == 2) {
                wordBreakName = "WordBreak.Phrase"
            } else if (wordBreak == 0) {
                wordBreakName = "WordBreak.Unspecified"
            }
            return withStrictness.append(wordBreakName).append(')').toString()
        }

        // Ending screen: a background image, a darkening overlay and a decorative layer fill the
        // box. A centred column shows the ending's tag, divider, title, description and unlock
        // line, and a bottom label returns home.
        @JvmStatic
        fun endingScreen(ending: EndingInfo, background: String?, onHome: Action0, composer: ComposeContext, changed: Int) {
            val backgroundPath = background
            composer.startRestartGroup(-1934232166)
            // Three slots (ending in bits 1-3, background 4-6, onHome 7-9) must read unchanged
            // under mask 0x2db, giving 2 + 16 + 128 = 146, before the composer may skip.
            if (((changed or (if (composer.changed(ending)) 4 else 2) or
                    (if (composer.changed(background)) 32 else 16) or
                    (if (composer.changedInstance(onHome)) 256 else 128)) and 0x2db) == 146 && composer.canSkip()
            ) {
                composer.skipToGroupEnd()
            } else {
                val root = ModifierRoot.INSTANCE
                composer.startReplaceableGroup(733328855)
                val rootPolicy = Boxes.boxPolicy(Alignments.TOP_START, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val rootKeyHash = composer.compoundKeyHash
                val rootLocals = composer.currentLocalMap()
                val constructor = NodeSetters.CONSTRUCTOR
                val fillMaxSize = Modifier.fillMaxSize()
                val rootMaterializer = LayoutFunctions.modifierMaterializer(fillMaxSize)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                Effects.updateNode(composer, setMeasurePolicy, rootPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                Effects.updateNode(composer, setLocals, rootLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                    ComposeHelpers.updateCompoundKey(rootKeyHash, composer, rootKeyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, rootMaterializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The asset path is the background when one is given, otherwise "bg/true_end.jpg".
                // The defaults value 104 includes bit value 8, so painterImage replaces the null
                // alignment with Alignments.CENTER.
                painterImage(
                    AssetPainters.load(
                        "file:///android_asset/" + (if (background == null) "bg/true_end.jpg" else backgroundPath),
                        composer,
                        0
                    ),
                    fillMaxSize, null, composer, 25008, 104
                )
                // The vertical overlay darkens toward the bottom: shade is at 34% alpha at the
                // top, 52% at 42% of the height and 72% at the bottom. It is drawn over the image.
                val overlayStops = arrayOfNulls<ValuePair>(3)
                val shade = Palette.SHADE
                val overlayTop = ValuePair(0.0f, ColorValue(ColorValue.withAlpha(shade, 0.34f)))
                val overlayMiddle = ValuePair(0.42f, ColorValue(ColorValue.withAlpha(shade, 0.52f)))
                val overlayBottom = ValuePair(1.0f, ColorValue(ColorValue.withAlpha(shade, 0.72f)))
                overlayStops[0] = overlayTop
                overlayStops[1] = overlayMiddle
                overlayStops[2] = overlayBottom
                Boxes.emptyBox(
                    fillMaxSize.background(BrushFactory.verticalStops(overlayStops)),
                    composer,
                    6
                )
                // A third full-size layer with DrawBehindEffect(16) is drawn above the overlay and
                // below the text column.
                Boxes.emptyBox(androidx.compose.ui.draw.a_2.a(fillMaxSize, DrawBehindEffect(16)), composer, 0)
                val center = Alignments.CENTER
                val centered = boxScope.a(root, center)
                val horizontalPadding = 42f
                // The column is centred in the root box with 42dp side, 96dp top and 120dp bottom
                // padding. The spacing value 18 is reused below as the tag's top padding.
                val contentPadding = centered.padding(start = horizontalPadding.dp, top = 96.dp, end = horizontalPadding.dp, bottom = 120.dp)
                val columnAlign = Alignments.CENTER_HORIZONTALLY
                val spacing = 18f
                val arrangement = Arrangements.spaced(spacing)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnPolicy(arrangement, columnAlign, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterializer = LayoutFunctions.modifierMaterializer(contentPadding)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, setMeasurePolicy, columnPolicy)
                Effects.updateNode(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateCompoundKey(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, columnMaterializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                // The header box aligns the tag box and the glow divider at TOP_CENTER. They
                // occupy the same area, and their vertical positions come from their own top
                // paddings of 18dp and 52dp.
                val topCenter = Alignments.TOP_CENTER
                composer.startReplaceableGroup(733328855)
                val headerPolicy = Boxes.boxPolicy(topCenter, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val headerKeyHash = composer.compoundKeyHash
                val headerLocals = composer.currentLocalMap()
                val headerMaterializer = LayoutFunctions.modifierMaterializer(root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, setMeasurePolicy, headerPolicy)
                Effects.updateNode(composer, setLocals, headerLocals)
                if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                    ComposeHelpers.updateCompoundKey(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, headerMaterializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                val tagPadding = root.padding(top = spacing.dp)
                composer.startReplaceableGroup(733328855)
                val tagPolicy = Boxes.boxPolicy(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val tagKeyHash = composer.compoundKeyHash
                val tagLocals = composer.currentLocalMap()
                val tagMaterializer = LayoutFunctions.modifierMaterializer(tagPadding)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, setMeasurePolicy, tagPolicy)
                Effects.updateNode(composer, setLocals, tagLocals)
                if (composer.inserting || composer.rememberedValue() != tagKeyHash) {
                    ComposeHelpers.updateCompoundKey(tagKeyHash, composer, tagKeyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, tagMaterializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                val tag = ending.tag
                val tagSize = UnitFunctions.intSp(18)
                val tagWeight = FontWeightValue.EMPHASIS
                val tagSpacing = UnitFunctions.doubleSp(2.88)
                val accent = Palette.ACCENT
                val glowColor = ColorValue.withAlpha(accent, 0.18f)
                // The glow style is read inside its own group. It copies the local text style with
                // an accent shadow at 18% alpha, zero offset and 30.0f.
                composer.startReplaceableGroup(-1966394948)
                val glowStyle = TextStyleValue.copyOf(
                    composer.consume(TextElements.LOCAL_STYLE) as TextStyleValue, 0L, 0L,
                    TextShadow(ColorValue.withAlpha(accent, 0.18f), PointValue.ZERO, 30.0f), null, 16769023
                )
                composer.endGroup(false)
                // The tag is drawn twice: a blurred glow layer, then the readable text on top.
                TextElements.label(
                    tag, null, glowColor, tagSize, null, tagWeight, null, tagSpacing, null, 0L, 0, false, 0, 0, glowStyle,
                    composer, 12782976, 0, 65362
                )
                // The readable layer repeats the tag at 82% alpha with the shared shadow style and
                // the same size, weight and spacing as the glow layer, so the two line up.
                val tagText = ending.tag
                val tagTextSize = UnitFunctions.intSp(18)
                val tagTextSpacing = UnitFunctions.doubleSp(2.88)
                TextElements.label(
                    tagText, null, ColorValue.withAlpha(accent, 0.82f), tagTextSize, null, tagWeight, null, tagTextSpacing,
                    null, 0L, 0, false, 0, 0, shadowedTextStyle(composer), composer, 12782976, 0, 65362
                )
                // Closes the tag box; the divider below is still inside the header box.
                ComposeHelpers.closeGroups(composer, false, true, false, false)
                // The divider is placed 52dp from the header's top and is 178dp wide.
                glowDivider(
                    root.padding(top = 52.dp).width(178.dp),
                    composer,
                    6
                )
                // Closes the header box's four groups, innermost first.
                composer.endGroup(false)
                composer.endGroup(true)
                composer.endGroup(false)
                composer.endGroup(false)
                // Title at 33sp in the TITLE colour, 2dp below the header.
                val endingTitle = ending.title
                val titlePadding = root.padding(top = 2.dp)
                val serif = FontFamilies.SERIF
                val titleSize = UnitFunctions.intSp(33)
                val titleLineHeight = UnitFunctions.doubleSp(44.220000000000006)
                TextElements.label(
                    endingTitle, titlePadding, Palette.TITLE, titleSize, null, null, serif, 0L, null, titleLineHeight, 0,
                    false, 0, 0, shadowedTextStyle(composer), composer, 3504, 6, 64432
                )
                // The description is capped at 330dp, in serif 16sp, with the text colour at 82%
                // alpha.
                val description = ending.description
                val descriptionWidth = root.widthIn(max = 330.dp)
                val descriptionSize = UnitFunctions.intSp(16)
                val descriptionLineHeight = UnitFunctions.doubleSp(30.72)
                val textColor = Palette.TEXT
                TextElements.label(
                    description, descriptionWidth, ColorValue.withAlpha(textColor, 0.82f), descriptionSize, null, null,
                    serif, 0L, null, descriptionLineHeight, 0, false, 0, 0, shadowedTextStyle(composer), composer, 3504,
                    6, 64432
                )
                // Unlock row: a 5dp accent dot, an 8dp gap and a small caption, centred vertically
                // and packed at the start.
                val rowPadding = root.padding(top = 4.dp)
                val rowAlign = Alignments.CENTER_VERTICALLY
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, rowAlign, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowMaterializer = LayoutFunctions.modifierMaterializer(rowPadding)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, setMeasurePolicy, rowPolicy)
                Effects.updateNode(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateCompoundKey(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, rowMaterializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                Boxes.emptyBox(
                    root.size(5.dp).background(ColorValue(ColorValue.withAlpha(accent, 0.72f)), Shapes.DEFAULT_SHAPE),
                    composer,
                    6
                )
                Spacers.spacer(composer, root.width(8.dp))
                // The caption places ending.tag between two fixed fragments.
                val unlockedText = ComposeHelpers.concat3(
                    "\u5df2\u89e3\u9501\uff1a", ending.tag,
                    " / \u56de\u5fc6\u753b\u5eca\u65b0\u589e 1 \u9879"
                )
                val unlockedSize = UnitFunctions.intSp(11)
                val unlockedSpacing = UnitFunctions.doubleSp(0.22)
                TextElements.label(
                    unlockedText, null, ColorValue.withAlpha(Palette.MUTED, 0.56f), unlockedSize, null, null, null,
                    unlockedSpacing, null, 0L, 0, false, 0, 0, shadowedTextStyle(composer), composer, 12586368, 0, 65394
                )
                // The first close ends the row and the second ends the column.
                ComposeHelpers.closeGroups(composer, false, true, false, false)
                ComposeHelpers.closeGroups(composer, false, true, false, false)
                // The home label sits 58dp above the system-bar inset at bottom centre and calls
                // onHome with no press indication.
                val homeModifier = Insets.systemBarsPadding(boxScope.a(root, Alignments.BOTTOM_CENTER)).padding(bottom = 58.dp)
                composer.startReplaceableGroup(1530967259)
                val rememberedSource = composer.rememberedValue()
                val interactionSource = (if (rememberedSource === ComposerValues.EMPTY) Builders.newInteractionSource(composer) else rememberedSource) as InteractionTracker
                composer.endGroup(false)
                val homeClickable = homeModifier.clickable(interactionSource = interactionSource, indication = null, onClick = onHome)
                val homeSize = UnitFunctions.intSp(14)
                val homeSpacing = UnitFunctions.doubleSp(1.68)
                TextElements.label(
                    "\u8fd4\u56de\u4e3b\u9875", homeClickable, ColorValue.withAlpha(textColor, 0.82f), homeSize, null, null,
                    null, homeSpacing, null, 0L, 0, false, 0, 0, shadowedTextStyle(composer), composer, 12586374, 0, 65392
                )
                // Closes the root box.
                ComposeHelpers.closeGroups(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = EndingRestarter(ending, background, onHome, changed, 2)
            }
        }

        // Creates a back callback once and ties it to the nearest back dispatcher and lifecycle
        // owner. The callback's enabled flag and target are refreshed on later runs rather than by
        // building a new callback.
        @JvmStatic
        fun backPressHandler(enabled: Boolean, onBack: BackCallback, composer: ComposeContext, changed: Int) {
            composer.startRestartGroup(-361453782)
            // enabled uses slot bits 1-3 and onBack bits 4-6; under mask 0x13 both must read
            // unchanged, giving 2 + 16 = 18.
            if ((((if (composer.changedBoolean(enabled)) 4 else 2) or changed or
                    (if (composer.changed(onBack)) 32 else 16)) and 0x13) == 18 && composer.canSkip()
            ) {
                composer.skipToGroupEnd()
            } else {
                // The callback below receives the holder returned by rememberUpdated, not onBack
                // itself, and that callback is created only once.
                val currentOnBack = Effects.rememberUpdated(onBack, composer)
                composer.startReplaceableGroup(-971159753)
                // The callback is built only when the slot is EMPTY, which happens on first
                // composition, using the enabled value at that moment.
                var rememberedCallback = composer.rememberedValue()
                val empty = ComposerValues.EMPTY
                if (rememberedCallback === empty) {
                    rememberedCallback = BackCallbackImpl(enabled, currentOnBack)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as BackCallbackImpl
                composer.endGroup(false)
                composer.startReplaceableGroup(-971159481)
                // The non-short-circuit or runs both changed calls every time, keeping their slot
                // reads in step. A new EnableUpdater is remembered when the callback or enabled
                // changed.
                val enabledChanged = composer.changed(callback) or composer.changedBoolean(enabled)
                var rememberedUpdate = composer.rememberedValue()
                if (enabledChanged || rememberedUpdate === empty) {
                    rememberedUpdate = EnableUpdater(callback, enabled)
                    composer.updateRememberedValue(rememberedUpdate)
                }
                val update = rememberedUpdate as Action0
                composer.endGroup(false)
                // Hands the updater to Effects.sideEffect instead of running it inline during
                // composition.
                Effects.sideEffect(update, composer)
                val ownerLocal: ProvidableLocal = BackLocals.LOCAL_OWNER
                composer.startReplaceableGroup(-2068013981)
                // The owner is looked up in this order: the LOCAL_OWNER local, then the first
                // OWNER found while walking up the view parents, then the context chain below.
                var owner = composer.consume(BackLocals.LOCAL_OWNER) as BackDispatcherOwner?
                composer.startReplaceableGroup(1680121597)
                if (owner == null) {
                    val view = composer.consume(Locals.VIEW) as View
                    owner = Sequences.firstOrNull(
                        Sequences.mapNotNull(Sequences.generate(view, ViewTreeLinks.PARENT), ViewTreeLinks.OWNER)
                    ) as BackDispatcherOwner?
                }
                composer.endGroup(false)
                if (owner == null) {
                    // Walk the context wrappers until one of them owns a back dispatcher.
                    var context: Context? = composer.consume(Locals.CONTEXT) as Context?
                    while (true) {
                        // A ContextWrapper that is not an owner is unwrapped to its base context,
                        // and a wrapper that is an owner ends the search. A context that is not a
                        // ContextWrapper, or null, ends the search with null, even if that context
                        // is an owner itself.
                        if (context is ContextWrapper) {
                            if (context !is BackDispatcherOwner) {
                                context = context.baseContext
                                continue
                            }
                        } else {
                            context = null
                        }
                        owner = context as BackDispatcherOwner?
                        break
                    }
                }
                composer.endGroup(false)
                // All three lookups came up empty, so the composition fails with
                // IllegalStateException.
                if (owner == null) {
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                val dispatcher = owner.dispatcher()
                // The lifecycle owner comes from Locals.LIFECYCLE_OWNER, which provideEntryLocals
                // fills with a back stack entry.
                val lifecycleOwner = composer.consume(Locals.LIFECYCLE_OWNER) as androidx.lifecycle.t_2
                composer.startReplaceableGroup(-971159120)
                // The registration effect is rebuilt when the dispatcher, lifecycle owner or
                // callback changes; because of or, all three changed calls run every time.
                val registrationChanged = composer.changed(dispatcher) or composer.changed(lifecycleOwner) or composer.changed(callback)
                var rememberedEffect = composer.rememberedValue()
                if (registrationChanged || rememberedEffect === empty) {
                    rememberedEffect = RegisterEffect(dispatcher, lifecycleOwner, callback, 4)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Action1
                composer.endGroup(false)
                // A new DisposableEntry around the effect is remembered on the first run or when
                // the lifecycle owner or dispatcher changed; otherwise the stored entry stays.
                composer.startReplaceableGroup(1429097729)
                composer.startReplaceableGroup(511388516)
                val keysChanged = composer.changed(lifecycleOwner) or composer.changed(dispatcher)
                val rememberedEntry = composer.rememberedValue()
                if (keysChanged || rememberedEntry === empty) {
                    composer.updateRememberedValue(DisposableEntry(effect))
                }
                composer.endGroup(false)
                composer.endGroup(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BackRestarter(enabled, onBack, changed)
            }
        }

        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            if (maxWidth < minWidth) {
                val message = "maxWidth($maxWidth) must be >= than minWidth($minWidth)"
                throw IllegalArgumentException(message)
            }
            if (maxHeight < minHeight) {
                val message = "maxHeight($maxHeight) must be >= than minHeight($minHeight)"
                throw IllegalArgumentException(message)
            }
            if (minWidth < 0 || minHeight < 0) {
                val message = "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
                throw IllegalArgumentException(message)
            }
            return BrushFactory.packConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun constraintsWithMax(maxWidth: Int, maxHeight: Int, defaults: Int): Long {
            return createConstraints(
                0,
                if ((defaults and 2) != 0) Int.MAX_VALUE else maxWidth,
                0,
                if ((defaults and 8) != 0) Int.MAX_VALUE else maxHeight
            )
        }

        // A 5dp-high box whose two full-width centred layers draw a soft glow band and a sharper
        // 1dp line, both fading to transparent at the ends.
        @JvmStatic
        fun glowDivider(modifier: UiModifier, composer: ComposeContext, changed: Int) {
            composer.startRestartGroup(-20332131)
            // Only the caller's flags are consulted, since modifier is never passed to
            // composer.changed here; a skip needs changed and 0xb to equal 2.
            if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val glowHeight = 5f
                val sized = modifier.height(glowHeight.dp)
                val center = Alignments.CENTER
                composer.startReplaceableGroup(733328855)
                val boxPolicy = Boxes.boxPolicy(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val constructor = NodeSetters.CONSTRUCTOR
                val materializer = LayoutFunctions.modifierMaterializer(sized)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy)
                Effects.updateNode(composer, NodeSetters.SET_LOCALS, localMap)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompoundKey(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, materializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                val root = ModifierRoot.INSTANCE
                val glowModifier = root.fillMaxWidth().height(glowHeight.dp)
                val glowStops = arrayOfNulls<ValuePair>(3)
                val transparent = ColorValue.TRANSPARENT
                glowStops[0] = ValuePair(0.0f, ColorValue(transparent))
                val accent = Palette.ACCENT
                // Glow band: accent at 10% alpha in the middle, across the full 5dp height.
                glowStops[1] = ValuePair(0.5f, ColorValue(ColorValue.withAlpha(accent, 0.1f)))
                glowStops[2] = ValuePair(1.0f, ColorValue(transparent))
                Boxes.emptyBox(
                    glowModifier.background(BrushFactory.horizontalStops(glowStops)),
                    composer,
                    6
                )
                // Line: accent at 48% alpha, 1dp high; the box's CENTER alignment places it on the
                // middle of the glow band.
                val lineModifier = root.fillMaxWidth().height(1.dp)
                val lineStart = ValuePair(0.0f, ColorValue(transparent))
                val lineMiddle = ValuePair(0.5f, ColorValue(ColorValue.withAlpha(accent, 0.48f)))
                Boxes.emptyBox(
                    lineModifier.background(BrushFactory.horizontalStops(arrayOf(lineStart, lineMiddle, ValuePair(1.0f, ColorValue(transparent))))),
                    composer,
                    6
                )
                // Closes the divider box, innermost first.
                composer.endGroup(false)
                composer.endGroup(true)
                composer.endGroup(false)
                composer.endGroup(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierRestarter(modifier, changed, 3)
            }
        }

        // Chooses the theme from settings and hosts the root content inside MiscFunctions.themed.
        // There is no skip check, so the body runs whenever the group restarts.
        @JvmStatic
        fun themedRoot(
            viewModel: AppViewModel,
            onNavigate: ValueCallback,
            onSelect: ValueCallback,
            onHome: HomeCallback,
            onChange: ValueCallback,
            onDismiss: ValueCallback,
            composer: ComposeContext,
            changed: Int,
        ) {
            composer.startRestartGroup(205537731)
            // settingsState is read below for the theme and is also handed to RootContent as the
            // same holder.
            val settingsState = Effects.collectAsHolder(viewModel.settingsFlow, composer)
            // A flag holder that starts at false with the STRUCTURAL policy is created on first
            // composition only and passed into RootContent, so it lasts across recompositions.
            composer.startReplaceableGroup(-1533813777)
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === ComposerValues.EMPTY) {
                rememberedFlag = Effects.mutableHolderOf(false, RuntimeToken.STRUCTURAL)
                composer.updateRememberedValue(rememberedFlag)
            }
            val flag = rememberedFlag as MutableHolder
            composer.endGroup(false)
            // Lower-casing with Locale.ROOT makes the match independent of the device locale.
            // "light" and "dark", in any letter case, pick their modes, and any other name falls
            // back to Auto.
            val themeName = (settingsState.value as AppSettings).themeName.lowercase(Locale.ROOT)
            MiscFunctions.themed(
                if (themeName == "light") ThemeMode.Light else if (themeName == "dark") ThemeMode.Dark else ThemeMode.Auto,
                0.0f,
                ComposableBlocks.remember(
                    composer, -308340790,
                    RootContent(viewModel, onHome, onNavigate, onSelect, settingsState, onChange, flag, onDismiss, 1)
                ),
                composer,
                384
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RootRestarter(viewModel, onNavigate, onSelect, onHome, onChange, onDismiss, changed, 2)
            }
        }

        // A panel with a clipped, horizontally fading glow background, an extra drawn layer and
        // padding, laying out content in a top-start column.
        @JvmStatic
        fun storyPanel(modifier: UiModifier, content: ComposableBlock, composer: ComposeContext, changed: Int) {
            composer.startRestartGroup(1487296259)
            // modifier's slot comes from composer.changed, but content's slot (bits 3-5) comes
            // only from the caller. With mask 0x5b the result must equal 2 + 16 = 18, so the
            // caller has to mark content unchanged with bit value 16 for a skip.
            if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 0x5b) == 18 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // Clipping comes before the background, so the gradient is confined to the PANEL
                // shape. The glow goes from 30% alpha at the start to 14% at 62% of the width,
                // then to transparent.
                val clipped = MiscFunctions.clip(modifier, PanelShapes.PANEL)
                val panelStops = arrayOfNulls<ValuePair>(3)
                val glow = Palette.GLOW
                panelStops[0] = ValuePair(0.0f, ColorValue(ColorValue.withAlpha(glow, 0.3f)))
                panelStops[1] = ValuePair(0.62f, ColorValue(ColorValue.withAlpha(glow, 0.14f)))
                val transparent = ColorValue.TRANSPARENT
                panelStops[2] = ValuePair(1.0f, ColorValue(transparent))
                val decorated = androidx.compose.ui.draw.a_2.a(
                    clipped.background(BrushFactory.horizontalStops(panelStops)),
                    DrawBehindEffect(14)
                )
                val horizontalPadding = 24f
                // Padding comes after the background, so the gradient covers the whole panel while
                // content is inset 24dp at the sides, 22dp at the top and 20dp at the bottom.
                val padded = decorated.padding(start = horizontalPadding.dp, top = 22.dp, end = horizontalPadding.dp, bottom = 20.dp)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val constructor = NodeSetters.CONSTRUCTOR
                val materializer = LayoutFunctions.modifierMaterializer(padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy)
                Effects.updateNode(composer, NodeSetters.SET_LOCALS, localMap)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompoundKey(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, materializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                content.invoke(ColumnScopeImpl.INSTANCE, composer, 54)
                composer.endGroup(false)
                composer.endGroup(true)
                composer.endGroup(false)
                composer.endGroup(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PanelRestarter(modifier, content, changed, 1)
            }
        }

        // Emits one childless layout node that draws painter with FIT scaling, clipped to bounds.
        // There is no skip check.
        @JvmStatic
        fun painterImage(
            painter: PainterBase,
            modifier: UiModifier,
            alignment: BoxAlign?,
            composer: ComposeContext,
            changed: Int,
            defaults: Int,
        ) {
            val fit = ScaleModes.FIT
            composer.startRestartGroup(1142754848)
            // Bit value 8 in defaults selects Alignments.CENTER in place of the alignment
            // argument; the restarter keeps the resolved value, not the argument.
            val resolvedAlignment = if ((defaults and 8) != 0) Alignments.CENTER else alignment
            val painted = androidx.compose.ui.draw.a_2.d(
                MiscFunctions.clipBounds(modifier.then(ModifierRoot.INSTANCE)),
                painter, resolvedAlignment, fit, null, 2
            )
            val imagePolicy = ImagePolicy.INSTANCE
            composer.startReplaceableGroup(544976794)
            val keyHash = composer.compoundKeyHash
            // The painter modifier is expanded with materializeModifier before use, because the
            // node receives it directly through SET_MODIFIER.
            val materialized = materializeModifier(composer, painted)
            val localMap = composer.currentLocalMap()
            val constructor = NodeSetters.CONSTRUCTOR
            composer.startReplaceableGroup(1405779621)
            composer.startReusableNode()
            if (composer.inserting) {
                // Unlike the box and column nodes in this class, this node is created through a
                // NodeFactory wrapping CONSTRUCTOR.
                composer.createNode(NodeFactory(constructor, 1))
            } else {
                composer.useNode()
            }
            Effects.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, imagePolicy)
            Effects.updateNode(composer, NodeSetters.SET_LOCALS, localMap)
            Effects.updateNode(composer, NodeSetters.SET_MODIFIER, materialized)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.updateCompoundKey(keyHash, composer, keyHash, setKeyHash)
            }
            // No content group was opened here, so only the node and the two replaceable groups
            // are closed.
            composer.endGroup(true)
            composer.endGroup(false)
            composer.endGroup(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ImageRestarter(painter, modifier, resolvedAlignment, changed, defaults)
            }
        }

        // A row with a 22 by 1dp line fading from transparent to accent, a 30dp gap and the
        // "Section Opening" label in accent at 12sp, without the shadow style.
        @JvmStatic
        fun sectionOpeningLabel(changed: Int, composer: ComposeContext) {
            composer.startRestartGroup(-807320593)
            // Only the caller's flags decide the skip; changed and 0xb must equal 2.
            if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val accent = Palette.ACCENT
                val rowAlign = Alignments.CENTER_VERTICALLY
                composer.startReplaceableGroup(693286680)
                val root = ModifierRoot.INSTANCE
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, rowAlign, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val constructor = NodeSetters.CONSTRUCTOR
                val materializer = LayoutFunctions.modifierMaterializer(root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy)
                Effects.updateNode(composer, NodeSetters.SET_LOCALS, localMap)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompoundKey(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, materializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                val lineModifier = root.width(22.dp).height(1.dp)
                val lineColors = arrayOfNulls<ColorValue>(2)
                val transparent = ColorValue.TRANSPARENT
                lineColors[0] = ColorValue(transparent)
                lineColors[1] = ColorValue(accent)
                Boxes.emptyBox(
                    lineModifier.background(BrushFactory.horizontalColors(ListFunctions.listOfValues(lineColors))),
                    composer,
                    6
                )
                Spacers.spacer(composer, root.width(30.dp))
                TextElements.label(
                    "Section Opening", null, accent, UnitFunctions.intSp(12), null, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 3462, 0, 131058
                )
                ComposeHelpers.closeGroups(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BackgroundRestarter(changed, 2)
            }
        }

        // Provides entry through OwnerLocals.LOCAL, the lifecycle-owner local and the
        // saved-state-owner local, then runs content inside HolderContent with holder. There is no
        // skip check, so the locals are provided on every run.
        @JvmStatic
        fun provideEntryLocals(
            entry: BackStackEntry,
            holder: StateHolderHost,
            content: ComposableBlock,
            composer: ComposeContext,
            changed: Int,
        ) {
            composer.startRestartGroup(-1579360880)
            Effects.provideLocals(
                arrayOf<LocalBinding>(
                    OwnerLocals.LOCAL.provides(entry),
                    Locals.LIFECYCLE_OWNER.provides(entry),
                    Locals.SAVED_STATE_OWNER.provides(entry)
                ),
                ComposableBlocks.remember(composer, -52928304, HolderContent(changed, 3, holder, content)),
                composer,
                56
            )
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = LocalsRestarter(entry, holder, content, changed, 0)
        }

        // A full-screen scene image with a four-stop scrim drawn over it.
        @JvmStatic
        fun sceneBackground(background: String?, composer: ComposeContext, changed: Int) {
            composer.startRestartGroup(-1605271788)
            // The composer is asked about background only when the caller's bits 1-3 are all zero;
            // otherwise the caller's answer is used. storyPage passes (dirty shr 9) and 0xe, which
            // moves its background slot (1024 or 2048) down to 2 or 4, so no second check happens
            // here.
            val dirty = if ((changed and 0xe) == 0) (if (composer.changed(background)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val painter = AssetPainters.load("file:///android_asset/" + (background ?: "bg/pillow.jpg"), composer, 0)
                val fillMaxSize = Modifier.fillMaxSize()
                painterImage(painter, fillMaxSize, null, composer, 25008, 104)
                // Four-stop vertical scrim: 22% alpha at the top, lightest at 24% of the height
                // (10%), 18% at 58%, and darkest at the bottom (42%).
                val scrimStops = arrayOfNulls<ValuePair>(4)
                val scrim = Palette.SCRIM
                scrimStops[0] = ValuePair(0.0f, ColorValue(ColorValue.withAlpha(scrim, 0.22f)))
                scrimStops[1] = ValuePair(0.24f, ColorValue(ColorValue.withAlpha(scrim, 0.1f)))
                scrimStops[2] = ValuePair(0.58f, ColorValue(ColorValue.withAlpha(scrim, 0.18f)))
                scrimStops[3] = ValuePair(1.0f, ColorValue(ColorValue.withAlpha(scrim, 0.42f)))
                Boxes.emptyBox(
                    fillMaxSize.background(BrushFactory.verticalStops(scrimStops)),
                    composer,
                    6
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SceneRestarter(background, changed, 1)
            }
        }

        // Left and top come from the offset, while right and bottom add the size. Example: offset
        // (10, 20) with size (30, 40) gives left 10, top 20, right 40 and bottom 60.
        @JvmStatic
        fun rectOf(offset: Long, size: Long): RectValue {
            val left = PointValue.xOf(offset)
            val top = PointValue.yOf(offset)
            val x = PointValue.xOf(offset)
            val right = SizeValue.widthOf(size) + x
            val y = PointValue.yOf(offset)
            val bottom = SizeValue.heightOf(size) + y
            return RectValue(left, top, right, bottom)
        }

        // A full-screen overlay with a centred title and a hint that ends in returnLabel; a tap
        // anywhere calls onBack.
        @JvmStatic
        fun replayEndOverlay(returnLabel: String, onBack: BackAction, composer: ComposeContext, changed: Int) {
            composer.startRestartGroup(-1265346990)
            // returnLabel uses bits 1-3 and onBack bits 4-6; masked with 0x5b, the result must
            // equal 18 for a skip.
            if (((changed or (if (composer.changed(returnLabel)) 4 else 2) or
                    (if (composer.changedInstance(onBack)) 32 else 16)) and 0x5b) == 18 && composer.canSkip()
            ) {
                composer.skipToGroupEnd()
            } else {
                val root = ModifierRoot.INSTANCE
                // The overlay colour is painted at 95% alpha over the whole screen with
                // DEFAULT_SHAPE.
                val overlayColor = ColorValue.withAlpha(ThemeColors.OVERLAY, 0.95f)
                val shape = Shapes.DEFAULT_SHAPE
                val background = Modifier.fillMaxSize().background(ColorValue(overlayColor), shape)
                composer.startReplaceableGroup(-1579500152)
                val rememberedSource = composer.rememberedValue()
                val interactionSource = (if (rememberedSource === ComposerValues.EMPTY) Builders.newInteractionSource(composer) else rememberedSource) as InteractionTracker
                composer.endGroup(false)
                val clickable = background.clickable(interactionSource = interactionSource, indication = null, onClick = onBack)
                composer.startReplaceableGroup(733328855)
                val rootPolicy = Boxes.boxPolicy(Alignments.TOP_START, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val rootKeyHash = composer.compoundKeyHash
                val rootLocals = composer.currentLocalMap()
                val constructor = NodeSetters.CONSTRUCTOR
                val rootMaterializer = LayoutFunctions.modifierMaterializer(clickable)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                Effects.updateNode(composer, setMeasurePolicy, rootPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                Effects.updateNode(composer, setLocals, rootLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                    ComposeHelpers.updateCompoundKey(rootKeyHash, composer, rootKeyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, rootMaterializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val columnAlign = Alignments.CENTER_HORIZONTALLY
                // Horizontal padding is read from the SpacingLocals local's contentPadding;
                // vertical padding is zero.
                val padded = boxScope.a(root, Alignments.CENTER).padding(horizontal = ((composer.consume(SpacingLocals.LOCAL) as Spacing).contentPadding).dp, vertical = 0.dp)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, columnAlign, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterializer = LayoutFunctions.modifierMaterializer(padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, setMeasurePolicy, columnPolicy)
                Effects.updateNode(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateCompoundKey(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, columnMaterializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                val typeLocal = TypeScaleLocals.LOCAL
                // The title and hint take their styles from TypeScale's title and caption; neither
                // uses shadowedTextStyle.
                val titleStyle = (composer.consume(typeLocal) as TypeScale).title
                TextElements.label(
                    "\u56de\u770b\u7ed3\u675f", null, ColorValue.withAlpha(ThemeColors.PRIMARY, 0.85f), 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530
                )
                Spacers.spacer(composer, root.height(12.dp))
                // The hint is a fixed prefix directly followed by returnLabel, with no separator.
                val hint = "\u8f7b\u89e6\u8fd4\u56de" + returnLabel
                val captionStyle = (composer.consume(typeLocal) as TypeScale).caption
                TextElements.label(
                    hint, null, ColorValue.withAlpha(ThemeColors.SECONDARY, 0.5f), 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, captionStyle, composer, 384, 0, 65530
                )
                ComposeHelpers.closeGroups(composer, false, true, false, false)
                ComposeHelpers.closeGroups(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OverlayRestarter(returnLabel, onBack, changed, 5)
            }
        }

        // Story page: the whole screen is clickable for onContinue. A background image with a
        // scrim fills it, and a story panel at the bottom is built from title, body, label and the
        // colours below.
        @JvmStatic
        fun storyPage(
            label: String,
            title: String,
            body: String,
            background: String?,
            onContinue: ContinueAction,
            composer: ComposeContext,
            changed: Int,
        ) {
            composer.startRestartGroup(-1891038730)
            // Five slots run from label in bits 1-3 to onContinue in bits 13-15; for a skip,
            // masking with 0xb6db must give 2 + 16 + 128 + 1024 + 8192 = 9362.
            val dirty = changed or (if (composer.changed(label)) 4 else 2) or
                (if (composer.changed(title)) 32 else 16) or
                (if (composer.changed(body)) 256 else 128) or
                (if (composer.changed(background)) 2048 else 1024) or
                (if (composer.changedInstance(onContinue)) 16384 else 8192)
            if ((0xb6db and dirty) == 9362 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val accent = Palette.ACCENT
                val titleColor = Palette.TITLE
                val bodyColor = ColorValue.withAlpha(Palette.TEXT, 0.82f)
                val root = ModifierRoot.INSTANCE
                composer.startReplaceableGroup(1599933525)
                val rememberedSource = composer.rememberedValue()
                val interactionSource = (if (rememberedSource === ComposerValues.EMPTY) Builders.newInteractionSource(composer) else rememberedSource) as InteractionTracker
                composer.endGroup(false)
                val clickable = Modifier.fillMaxSize().clickable(interactionSource = interactionSource, indication = null, onClick = onContinue)
                composer.startReplaceableGroup(733328855)
                val rootPolicy = Boxes.boxPolicy(Alignments.TOP_START, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val constructor = NodeSetters.CONSTRUCTOR
                val materializer = LayoutFunctions.modifierMaterializer(clickable)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, rootPolicy)
                Effects.updateNode(composer, NodeSetters.SET_LOCALS, localMap)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompoundKey(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(0, materializer, runtime.UpdaterHandle(composer), composer, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Example: an unchanged background sets 1024 in dirty, and (1024 shr 9) and 0xe =
                // 2, so sceneBackground is told that its argument is unchanged.
                sceneBackground(background, composer, (dirty shr 9) and 0xe)
                // The panel is aligned bottom-start, full width, inside the system-bar inset, with
                // 30dp padding at the sides and 96dp at the bottom.
                val panelModifier = Insets.systemBarsPadding(
                    boxScope.a(root, Alignments.BOTTOM_START).fillMaxWidth()
                )
                val sidePadding = 30f
                // Flag 48 sets bit value 16, which storyPanel reads as content unchanged. With an
                // unchanged modifier, its test gives (2 or 48) and 0x5b = 18, so the panel itself
                // may skip.
                storyPanel(
                    panelModifier.padding(start = sidePadding.dp, end = sidePadding.dp, bottom = 96.dp),
                    ComposableBlocks.remember(
                        composer, -1941739085,
                        StoryPanelContent(title, body, accent, label, titleColor, bodyColor)
                    ),
                    composer,
                    48
                )
                ComposeHelpers.closeGroups(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StoryPageRestarter(label, title, body, background, onContinue, changed)
            }
        }

        // Hosts the default content full screen through Insets.contentHost.
        @JvmStatic
        fun defaultContentHost(modifier: UiModifier, composer: ComposeContext, changed: Int) {
            var current = modifier
            composer.startRestartGroup(505778387)
            // OR-ing 6 sets bits 1 and 2, so the test reduces to bits 0 and 3 of changed both
            // being clear.
            if (((changed or 6) and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                current = ModifierRoot.INSTANCE
                val content = ComposableSingletons.DEFAULT_CONTENT
                Insets.contentHost(Modifier.fillMaxSize(), null, content, composer, 3072)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierRestarter(current, changed, 1)
            }
        }

        // a's raw bits fill the high 32 bits and b's the low 32. Masking b with 0xFFFFFFFF stops
        // sign extension from overwriting a's half. Example: b = -1.0f has bits 0xBF800000, which
        // toLong would otherwise extend to all ones in the high word.
        @JvmStatic
        fun packFloats(a: Float, b: Float): Long {
            val packed = java.lang.Float.floatToRawIntBits(a).toLong() shl 32 or
                (java.lang.Float.floatToRawIntBits(b).toLong() and 0xFFFFFFFFL)
            PackedPair.MARKER
            return packed
        }

        // Obtains a SaveableStateViewModel from the current ViewModelStoreOwner, links it weakly
        // to holder, and lets holder provide content under the view model's key.
        @JvmStatic
        fun viewModelStateHost(holder: StateHolderHost, content: ComposableBlock, composer: ComposeContext, changed: Int) {
            composer.startRestartGroup(1211832233)
            composer.startReplaceableGroup(1729797275)
            // No owner in the composition aborts with IllegalStateException.
            val owner: ViewModelStoreOwner = OwnerLocals.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is androidx.lifecycle.j_2) owner.a() else EmptyCreationData.INSTANCE
            composer.startReplaceableGroup(-1566358618)
            val created: ViewModel = UnitFunctions.createViewModel(owner, SaveableStateViewModel::class, extras)
            composer.endGroup(false)
            composer.endGroup(false)
            val stateViewModel = created as SaveableStateViewModel
            // A WeakReference does not stop holder from being garbage collected, so the view model
            // does not pin the holder.
            stateViewModel.holderRef = WeakReference(holder)
            holder.provide(stateViewModel.key, content, composer, (changed and 0x70) or 0x208)
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = RestartCallback(holder, content, changed, 4)
        }

        // Valid indices run from 0 up to but not including size; with an empty list every index
        // fails.
        @JvmStatic
        fun checkElementIndex(list: List<*>, index: Int) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        // The order check comes first, then the lower bound, then the upper bound. Example: size 3
        // with fromIndex 2 and toIndex 5 fails the last check; fromIndex equal to toIndex is
        // accepted as an empty range.
        @JvmStatic
        fun checkSubList(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException(ComposeHelpers.wrapInt("fromIndex (", fromIndex, ") is less than 0."))
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        // Returns the local text style with a black shadow at 64% alpha, offset (0, 4) and 24.0f.
        // It reads a composition local, so it must be called during composition; its own group
        // keeps each call's slot use separate.
        @JvmStatic
        fun shadowedTextStyle(composer: ComposeContext): TextStyleValue {
            composer.startReplaceableGroup(177372751)
            val style = TextStyleValue.copyOf(
                composer.consume(TextElements.LOCAL_STYLE) as TextStyleValue, 0L, 0L,
                TextShadow(ColorValue.withAlpha(ColorValue.BLACK, 0.64f), UnitFunctions.offsetOf(0.0f, 4.0f), 24.0f),
                null, 16769023
            )
            composer.endGroup(false)
            return style
        }

        // Sums the movement between consecutive pointer positions and reports whether it is wider than tall.
        @JvmStatic
        fun isMostlyHorizontal(pointers: ArrayList<*>): Boolean {
            // Fewer than two pointers returns true without any arithmetic.
            if (pointers.size >= 2) {
                val deltas: List<*>
                if (pointers.size != 0 && pointers.size != 1) {
                    val collected = ArrayList<PointValue>()
                    deltas = collected
                    var previous = pointers[0]
                    val last = ListFunctions.lastIndex(pointers)
                    var index = 0
                    // Each step pairs a pointer with its predecessor and records the absolute x
                    // and y distances between their current positions, so n pointers give n - 1
                    // deltas.
                    while (index < last) {
                        index++
                        val current = pointers[index]
                        val change = current as PointerChange
                        val previousChange = previous as PointerChange
                        val delta = UnitFunctions.offsetOf(
                            Math.abs(
                                PointValue.xOf(previousChange.current().position()) -
                                    PointValue.xOf(change.current().position())
                            ),
                            Math.abs(
                                PointValue.yOf(previousChange.current().position()) -
                                    PointValue.yOf(change.current().position())
                            )
                        )
                        collected.add(PointValue(delta))
                        previous = current
                    }
                } else {
                    deltas = EmptyListValue.INSTANCE
                }
                val total: Long
                // A single delta is used directly; otherwise the deltas are summed from left to
                // right.
                if (deltas.size == 1) {
                    total = (CollectionFunctions.first(deltas) as PointValue).packedValue
                } else {
                    if (deltas.isEmpty()) {
                        throw UnsupportedOperationException("Empty collection can't be reduced.")
                    }
                    var accumulated = CollectionFunctions.first(deltas)
                    val last = ListFunctions.lastIndex(deltas)
                    if (1 <= last) {
                        var index = 1
                        while (true) {
                            val next = (deltas[index] as PointValue).packedValue
                            val sum = PointValue.plus((accumulated as PointValue).packedValue, next)
                            accumulated = PointValue(sum)
                            if (index == last) {
                                break
                            }
                            index++
                        }
                    }
                    total = (accumulated as PointValue).packedValue
                }
                val x = PointValue.xOf(total)
                // Ties count as not horizontal. Example: pointers at (0, 0), (10, 2) and (4, 5)
                // give deltas (10, 2) and (6, 3), which sum to (16, 5), so the result is true; a
                // total of (3, 3) would give false.
                if (!(PointValue.yOf(total) < x)) {
                    return false
                }
            }
            return true
        }

        // Throws NullPointerException with the caller's message; any non-null value passes.
        @JvmStatic
        fun requireNonNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /** The unlock notice (see ComposeSupportDialogs.kt), in the compiled form ContentDispatcher calls. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun UnlockDialog(
            title: String?,
            message: String?,
            buttonText: String?,
            onClose: (() -> Unit)?,
            composer: ComposeContext,
            changed: Int,
        ) = unlockNotice(title, message, buttonText, onClose, composer)

        /** The return-to-chapter prompt (see ComposeSupportDialogs.kt), as ContentLambda calls it. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ReturnToChapterDialog(label: String, onConfirm: () -> Any?, composer: ComposeContext, changed: Int) =
            returnToChapterPrompt(label, onConfirm, composer)
    }
}
