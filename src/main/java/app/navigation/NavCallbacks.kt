package app.navigation

/**
 * The navigation controller under the name the navigation callbacks use. The NavHost hands a
 * NavHostController to every destination, so that is the type held here.
 */
typealias NavCallbacks = androidx.navigation.NavHostController
