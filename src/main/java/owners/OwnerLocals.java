/*
 * Reads the current view-model store owner through an explicit composer and exposes the
 * composition local itself for providing.
 */
package owners;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * LocalViewModelStoreOwner; Java, because its `current` is a @Composable getter that the decompiled
 * code reads with an explicit composer.
 */
public final class OwnerLocals {
    private OwnerLocals() {
    }

    public static final LocalViewModelStoreOwner LOCAL = LocalViewModelStoreOwner.INSTANCE;

    /** LocalViewModelStoreOwner.current, or null when nothing provides an owner. */
    public static ViewModelStoreOwner current(Composer composer) {
        // The result can be null, so callers must check it before they look up a view model.
        return LOCAL.getCurrent(composer, 6);
    }
}
