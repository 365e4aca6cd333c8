package app.compose.values

/** The shared placeholder a snapshot factory hands out when no colour is asked for. */
object DefaultValue
