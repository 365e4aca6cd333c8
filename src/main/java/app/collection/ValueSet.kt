package app.collection

/** The set of values kept under one key of an identity-keyed scope map. */
typealias ValueSet = androidx.collection.MutableScatterSet<Any>
