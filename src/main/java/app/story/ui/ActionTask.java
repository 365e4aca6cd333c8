package app.story.ui;

import app.animation.AnimatedContentScope2;
import app.compose.runtime.DisposeHandle;
import app.compose.runtime.IntState;
import app.data.Chapter;
import app.foundation.ScrollProgress;
import app.lang.ValuePair;
import app.navigation.NavBackStackEntry;
import app.navigation.Navigator;
import app.navigation.compose.ScreenNavigator;
import app.saveable.RegistryEntry;
import app.saveable.SaveableStateStore;
import app.snapshot.StateList;
import app.snapshot.StateMap;
import java.util.Map;

/**
 * One disposal callback covering four cases. kind selects how owner, context and payload are cast,
 * so the caller must pass them in the matching types.
 */
public final class ActionTask implements DisposeHandle {
    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object payload;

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
                ScrollProgress result = (ScrollProgress) this.payload;
                Integer currentIndex = result.currentIndex();
                Integer maxIndex = ((IntState) result.bounds.max).current();
                // The pair is (current index, max bound). It replaces any earlier entry stored
                // under the same chapter id.
                ValuePair progress = new ValuePair(currentIndex, maxIndex);
                ((StateMap) this.owner).put(chapterId, progress);
                return;
            }
            case 1: {
                SaveableStateStore registry = (SaveableStateStore) this.context;
                Map savedStates = registry.savedStates;
                RegistryEntry entry = (RegistryEntry) this.owner;
                if (entry.shouldSave) {
                    Map currentValues = entry.registry.saveValues();
                    boolean isEmpty = currentValues.isEmpty();
                    Object key = entry.key;
                    // An empty save removes the key rather than storing an empty map.
                    if (isEmpty) {
                        savedStates.remove(key);
                    } else {
                        savedStates.put(key, currentValues);
                    }
                }
                // Runs even when shouldSave is false, so the registry is always unregistered.
                registry.registries.remove(this.payload);
                return;
            }
            case 2: {
                Navigator transition = (ScreenNavigator) this.owner;
                NavBackStackEntry entry = (NavBackStackEntry) this.context;
                // The entry is marked complete before it leaves the list.
                transition.getState().markComplete(entry);
                ((StateList) this.payload).remove(entry);
                return;
            }
            default: {
                StateList registry = (StateList) this.owner;
                Object key = this.context;
                // The key is removed from both the registry list and the content map, so neither
                // keeps a stale entry.
                registry.remove(key);
                ((AnimatedContentScope2) this.payload).contents.remove(key);
                return;
            }
        }
    }
}
