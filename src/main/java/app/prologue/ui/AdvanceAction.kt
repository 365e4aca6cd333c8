package app.prologue.ui

import androidx.compose.runtime.MutableState
import app.compose.material3.NextPageAction

/**
 * The prologue's tap: NextPageAction over [lines] and the page state, finishing with [onContinue].
 * [kind] is the lambda number the prologue passes (4) and selects nothing.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AdvanceAction(lines: List<*>, onContinue: NavigationAction?, pageState: MutableState<Any?>, kind: Int): NextPageAction =
    NextPageAction(lines.size, { onContinue?.invoke() }, pageState as MutableState<Int>)
