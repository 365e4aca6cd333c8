package app.state

/** The compose-internal holder whose identity map an [app.core.Interpreter] of kind 6 keeps. */
interface StateHolder
