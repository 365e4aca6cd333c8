/*
 * Wraps a BoxScope so its scoped modifiers can be called from outside the scope. a aligns a
 * modifier within the box, and b gives a modifier that matches the box's size. Every caller shares
 * one instance built from ComposeInternals.boxScope.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeInternals

/**
 * The minifier's BoxScopeInstance (internal), the receiver of a Box's content. `b_2.a` is the
 * instance; its members are the scope's align and matchParentSize.
 */
class b_2 private constructor(private val scope: BoxScope) {
    /** Modifier.align(alignment) inside the box. */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }

    /** Modifier.matchParentSize(), as R8 specialised it to the empty Modifier. */
    fun b(): Modifier = with(scope) { Modifier.matchParentSize() }

    /**
     * Built once when the class loads, so every caller uses this same wrapper.
     */
    companion object {
        @JvmField
        val a = b_2(ComposeInternals.boxScope())
    }
}
