/*
 * Exposes the shared ColumnScope instance, so column content can run with it as its receiver, for
 * example to apply weight.
 */
package layouts;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The ColumnScope that an inlined Column { } hands its content (ColumnScopeInstance is internal). */
public final class ColumnScopeImpl {
    private ColumnScopeImpl() {
    }

    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;
}
