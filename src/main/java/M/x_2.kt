package M

/** Minified name of material3's SnackbarHostState (the story map creates one and never uses it). */
typealias x_2 = androidx.compose.material3.SnackbarHostState
