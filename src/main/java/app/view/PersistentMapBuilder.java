/*
 * Mutable Map paired with PersistentMap: persistent() returns one, just as builder() there returns
 * this type.
 */
package app.view;

import app.markers.MutableMapMarker;
import java.util.Map;

public interface PersistentMapBuilder extends Map, MutableMapMarker {
    PersistentMap persistent();
}
