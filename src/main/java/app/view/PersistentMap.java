/*
 * Read-only Map whose builder() returns a PersistentMapBuilder for making changes.
 */
package app.view;

import app.markers.ReadOnlyMapMarker;
import java.util.Map;

public interface PersistentMap extends Map, ReadOnlyMapMarker {
    PersistentMapBuilder builder();
}
