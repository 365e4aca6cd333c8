package K1

/** The minifier's kotlin.Unit; `a` is the instance that the decompiled lambdas return. */
object B_2 {
    @JvmField
    val a: Unit = Unit
}
