package app.markers;

import kotlin.jvm.internal.markers.KMutableMap;

/**
 * Kotlin's mutable-map marker under the name the persistent-map builder uses. Java cannot alias a
 * type, so this interface only extends the real marker.
 */
public interface MutableMapMarker extends KMutableMap {
}
