package K1

/** The minifier's NoWhenBranchMatchedException, thrown by an exhaustive when that matched nothing. */
typealias e_2 = NoWhenBranchMatchedException
