package time

import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * The standard library's DurationUnit. Its `timeUnit` property is internal, so it is given here;
 * ComposeSupport.kt reaches it through `import time.*`.
 */
typealias DurationUnitValue = DurationUnit

/** The java.util.concurrent TimeUnit of this unit. */
val DurationUnit.timeUnit: TimeUnit
    get() = toTimeUnit()
