/*
 * Performs one of four actions, chosen by kind, when run is called. owner, context and payload
 * hold different objects for each kind and are cast to match it. Kinds 0 to 2 deal with a
 * chapter's scroll position, a saveable registry and a navigation entry. Every other kind removes
 * a key from both a state list and a content map.
 */
package app.story.ui;

import app.animation.AnimatedContentScope2;
import app.compose.runtime.DisposeHandle;
import app.data.Chapter;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Pair;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import app.saveable.RegistryEntry;
import app.saveable.SaveableStateStore;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.Map;

public final class ActionTask implements DisposeHandle {
    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object payload;

    /**
     * Parameters come in the order owner, context, payload, kind, which differs from the field
     * order. Each value must have the type its kind casts it to, or run throws ClassCastException.
     */
    public ActionTask(Object owner, Object context, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String chapterId = ((Chapter) this.context).getId();
                LazyListState result = (LazyListState) this.payload;
                // The stored pair is the first visible item index and the scroll offset within
                // that item. For example, item 4 scrolled 120 pixels in is stored as (4, 120)
                // under the chapter id, replacing any earlier pair.
                Integer currentIndex = result.getFirstVisibleItemIndex();
                Integer maxIndex = result.getFirstVisibleItemScrollOffset();
                Pair progress = new Pair(currentIndex, maxIndex);
                ((SnapshotStateMap) this.owner).put(chapterId, progress);
                return;
            }
            case 1: {
                SaveableStateStore registry = (SaveableStateStore) this.context;
                Map savedStates = registry.savedStates;
                RegistryEntry entry = (RegistryEntry) this.owner;
                if (entry.shouldSave) {
                    Map currentValues = entry.registry.performSave();
                    // An empty save result removes the key rather than storing an empty map, so no
                    // earlier values stay behind for it. When shouldSave is false, the stored
                    // values are left untouched, and the registry is unregistered either way.
                    boolean isEmpty = currentValues.isEmpty();
                    Object key = entry.key;
                    if (isEmpty) {
                        savedStates.remove(key);
                    } else {
                        savedStates.put(key, currentValues);
                    }
                }
                registry.registries.remove(this.payload);
                return;
            }
            case 2: {
                ComposeNavigator transition = (ComposeNavigator) this.owner;
                NavBackStackEntry entry = (NavBackStackEntry) this.context;
                // The transition is reported complete before the entry is removed from the list.
                transition.onTransitionComplete(entry);
                ((SnapshotStateList) this.payload).remove(entry);
                return;
            }
            default: {
                SnapshotStateList registry = (SnapshotStateList) this.owner;
                Object key = this.context;
                registry.remove(key);
                ((AnimatedContentScope2) this.payload).contents.remove(key);
                return;
            }
        }
    }
}
