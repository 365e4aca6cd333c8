package app.markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's read-only collection marker under the name the persistent-map interfaces use. Java
 * cannot alias a type, so this interface only extends the real marker.
 */
public interface ReadOnlyMapMarker extends KMappedMarker {
}
