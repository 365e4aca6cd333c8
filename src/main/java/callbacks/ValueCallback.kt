package callbacks

/**
 * A callback that receives one value, as the app root takes its navigation, selection, change
 * and dismiss callbacks. Nothing in the tree fixes the value's type, so it is left open.
 */
typealias ValueCallback = (Any?) -> Unit
