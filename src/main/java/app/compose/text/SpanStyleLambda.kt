/*
 * Bundles four behaviours chosen by kind. Each takes three untyped arguments and casts them to
 * what it needs, so a wrong type throws ClassCastException. Kind 0 resolves the fonts of a span
 * style and attaches a typeface span to a Spannable. The other kinds take a Composer as the second
 * argument and build an element or modifier inside nested replaceable groups, keeping values
 * across compositions in the composer's remembered slots. Every startReplaceableGroup is closed by
 * a matching end(false), and the remembered reads depend on that nesting and order.
 */
package app.compose.text

import android.graphics.Typeface
import android.text.Spannable
import app.compose.animation.AnimationValueLambda
import app.compose.animation.Animator
import app.compose.callback.GestureCallback
import app.compose.font.DisposableEffectLambda
import app.compose.font.FontResolver
import app.compose.font.FontWeightSpec
import app.compose.font.ResolvedTypeface
import app.compose.font.DEFAULT
import app.compose.font.resolve
import app.compose.geometry.PointValue
import app.compose.geometry.packedValue
import app.compose.gesture.PointerHandlerLambda
import app.compose.indication.IndicationDefaults
import app.compose.indication.IndicationElement
import app.compose.indication.IndicationStyle
import app.compose.indication.createState
import app.compose.input.PointerInputModifiers
import app.compose.interaction.InteractionHub
import app.compose.magnifier.PointAnimationDefaults
import app.compose.magnifier.PointFollowLambda
import app.compose.paragraph.ParagraphFonts
import app.compose.runtime.*
import app.compose.spans.FontSpan
import app.compose.state.ValueHolder
import app.compose.text.style.SpanStyleSpec
import app.compose.text.style.value
import app.compose.ui.Modifier

class SpanStyleLambda(
    private val target: Any?,
    private val kind: Int,
    private val source: Any?
) : (Any?, Any?, Any?) -> Any? {
    // Kind 0 applies a typeface span; the other kinds build modifiers with an explicit composer.
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        when (kind) {
            // Missing style fields fall back to defaults: weight to FontWeightSpec.DEFAULT, style
            // to 0 and synthesis to 1. For example, a span style with only a family set resolves
            // with (family, DEFAULT, 0, 1).
            0 -> {
                val spanStyle = first as SpanStyleSpec
                // Any Number is accepted for the bounds, and toInt truncates, so 3.9 becomes 3.
                val start = (second as Number).toInt()
                val end = (third as Number).toInt()
                val fontFamily = spanStyle.fontFamily
                val weight = spanStyle.fontWeight ?: FontWeightSpec.DEFAULT
                val fontStyle = spanStyle.fontStyle
                val style = fontStyle?.value ?: 0
                val synthesis = spanStyle.fontSynthesis
                val synthesisValue = synthesis?.value ?: 1
                // source must be a ValueHolder whose value is ParagraphFonts, and its resolver
                // performs the lookup.
                val fonts = (source as ValueHolder).value as ParagraphFonts
                val resolved = (fonts.resolver as FontResolver).resolve(fontFamily, weight, style, synthesisValue)
                // A result that is not a ResolvedTypeface is wrapped in a ChainedValue linked to
                // the previous tracker, and that wrapper becomes the new tracker, so each such
                // resolution extends the chain; its secondary supplies the typeface.
                val typeface = if (resolved !is ResolvedTypeface) {
                    val previous = fonts.typefaceTracker
                    val tracker = ChainedValue(resolved, previous)
                    fonts.typefaceTracker = tracker
                    tracker.secondary as Typeface
                } else {
                    resolved.value as Typeface
                }
                val span = FontSpan(1, typeface)
                (target as Spannable).setSpan(span, start, end, 33)
                Unit
            }
            // A null target falls back to IndicationDefaults.DEFAULT. The IndicationElement is
            // rebuilt only when the state from createState differs from the last composition's;
            // otherwise the remembered element is returned.
            1 -> {
                val composer = second as Composer
                composer.startReplaceableGroup(-353972293)
                val indication = (target as IndicationStyle?) ?: IndicationDefaults.DEFAULT
                val state = indication.createState(source as InteractionHub, composer)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(state)
                var cached = composer.rememberedValue()
                if (changed || cached === Composer.Empty) {
                    cached = IndicationElement(state)
                    composer.updateRememberedValue(cached)
                }
                composer.end(false)
                val element = cached as IndicationElement
                composer.end(false)
                element
            }
            // A coroutine scope wrapped in a ScopeCanceller, and a mutable state starting at null,
            // are each created only when their slot still holds Composer.Empty, which is on the
            // first composition.
            2 -> {
                val composer = second as Composer
                composer.startReplaceableGroup(-102778667)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                var cachedScope = composer.rememberedValue()
                val empty = Composer.Empty
                if (cachedScope === empty) {
                    val coroutineScope = createCoroutineScope(composer)
                    val canceller = ScopeCanceller(coroutineScope)
                    composer.updateRememberedValue(canceller)
                    cachedScope = canceller
                }
                composer.end(false)
                val scope = (cachedScope as ScopeCanceller).scope
                composer.end(false)
                composer.startReplaceableGroup(-492369756)
                var cachedState = composer.rememberedValue()
                if (cachedState === empty) {
                    cachedState = mutableStateOf(null, RuntimeMarker.DEFAULT_POLICY)
                    composer.updateRememberedValue(cachedState)
                }
                composer.end(false)
                val state = cachedState as MutableValue
                // The pointer handler receives the state holder returned by rememberUpdatedState,
                // not the raw GestureCallback.
                val callback = rememberUpdatedState(target as GestureCallback, composer)
                composer.startReplaceableGroup(-585649902)
                val stateChanged = composer.changed(state)
                val interactionSource = source as InteractionHub
                // The effect lambda is rebuilt when either the state or the interaction source
                // changes. Kotlin's or does not short-circuit, so both changed checks always run.
                val changed = stateChanged or composer.changed(interactionSource)
                var cachedEffect = composer.rememberedValue()
                if (changed || cachedEffect === empty) {
                    cachedEffect = DisposableEffectLambda(state, 4, interactionSource)
                    composer.updateRememberedValue(cachedEffect)
                }
                val effect = cachedEffect as Function1<*, *>
                composer.end(false)
                // The disposable effect is keyed on the interaction source, and the pointer input
                // below uses the same source as its key.
                disposableEffect(interactionSource, effect, composer)
                val modifier = PointerInputModifiers.pointerInput(
                    Modifier,
                    interactionSource,
                    PointerHandlerLambda(scope, state, interactionSource, callback, null)
                )
                // Closes the outermost group opened at the start of this branch.
                composer.end(false)
                modifier
            }
            else -> {
                // Any kind other than 0, 1 or 2: target must be a StateCalculation. It is turned
                // into derived state once, and the animator is created once, starting from that
                // state's current point value.
                val composer = second as Composer
                composer.startReplaceableGroup(759876635)
                composer.startReplaceableGroup(-1589795249)
                composer.startReplaceableGroup(-492369756)
                var cachedTarget = composer.rememberedValue()
                val empty = Composer.Empty
                if (cachedTarget === empty) {
                    cachedTarget = derivedStateOf(target as StateCalculation)
                    composer.updateRememberedValue(cachedTarget)
                }
                composer.end(false)
                val targetState = cachedTarget as StateValue
                composer.startReplaceableGroup(-492369756)
                var cachedAnimator = composer.rememberedValue()
                if (cachedAnimator === empty) {
                    val packedValue = (targetState.value as PointValue).packedValue
                    val initial = PointValue(packedValue)
                    val threshold = PointValue(PointAnimationDefaults.VISIBILITY_THRESHOLD)
                    val converter = PointAnimationDefaults.CONVERTER
                    cachedAnimator = Animator(initial, converter, threshold, 8)
                    composer.updateRememberedValue(cachedAnimator)
                }
                composer.end(false)
                val animator = cachedAnimator as Animator
                // The PointFollowLambda, given the derived state and the animator, is launched
                // with the constant key Unit, so recomposition alone does not relaunch it.
                launchedEffect(composer, PointFollowLambda(targetState, animator, null), Unit)
                val animationState = animator.state
                composer.end(false)
                composer.startReplaceableGroup(1714568984)
                val changed = composer.changed(animationState)
                var cachedValue = composer.rememberedValue()
                // The value provider is rebuilt only when the animator's state object changes.
                if (changed || cachedValue === empty) {
                    cachedValue = AnimationValueLambda(animationState, 2)
                    composer.updateRememberedValue(cachedValue)
                }
                val valueProvider = cachedValue as Function0<*>
                composer.end(false)
                @Suppress("UNCHECKED_CAST")
                val modifier = (source as (Any?) -> Any?)(valueProvider) as Modifier
                composer.end(false)
                modifier
            }
        }
}
