/*
 * One class serves several roles chosen by kind, and the fields store, data and position change
 * meaning with it. For kind 0, store is the token list, data the variables and position the read
 * cursor, and the eval methods form a recursive descent parser that consumes tokens from left to
 * right. For kind 3, store is a growable list of Segments and position the running item total, and
 * kind 4 builds a key table over a window of such segments. The default kind keeps two parallel
 * arrays sorted by identity hash, and kind 5 formats an HTTP status line. Every method casts store
 * and data, so calling it on the wrong kind throws ClassCastException.
 */
package app.core

import app.collection.GrowableVector
import app.collection.ValueSet
import app.compose.runtime.Scope
import app.data.VariablesRestorer
import app.http.HttpProtocol
import app.intmap.KeyIndexTable
import app.intmap.emptyKeyIndexTable
import app.keys.KeyIndexCollector
import app.lazyitems.IntervalContent
import app.lazyitems.findSegmentIndex
import app.lazylayout.KeyIndexMap
import app.lazylayout.Segment
import app.lazylayout.SegmentContent
import app.ranges.IndexRange
import app.state.StateHolder

class Interpreter : KeyIndexMap {
    /**
     * Fixed at construction: 0 is tokens, 3 is segments, 4 is the key window, 5 is the status line
     * and 6 is the state holder, and any other value is the identity map; kind 2 leaves store and
     * data null.
     */
    val kind: Int
    var store: Any? = null
    var data: Any? = null
    var position: Int = 0

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
            }

            3 -> {
                store = GrowableVector(arrayOfNulls<Segment?>(16))
            }

            else -> {
                // Both arrays start with 16 slots, and putEntry doubles them together when full so
                // that keys and values stay index-aligned.
                store = arrayOfNulls<Any?>(16)
                data = arrayOfNulls<Any?>(16)
            }
        }
    }

    /**
     * In the status-line form, position holds the numeric code and data holds the optional
     * message, and toString reads both back.
     */
    constructor(protocol: HttpProtocol, code: Int, message: String?) {
        this.kind = 5
        this.store = protocol
        this.data = message
        this.position = code
    }

    /**
     * In the evaluator form, position starts at 0, which is the first token.
     */
    constructor(tokens: ArrayList<*>, state: VariablesRestorer) {
        this.kind = 0
        this.store = tokens
        this.data = state
    }

    constructor(holder: StateHolder) {
        this.kind = 6
        this.store = holder
    }

    constructor(range: IndexRange, content: IntervalContent) {
        this.kind = 4

        val s = content.getIntervals()
        val first = range.first
        // Example: range 5..20 over 12 items gives lastIndex 11, lastSegIdx 11, cnt 7 and position
        // 5.
        if (first < 0) throw IllegalStateException("negative nearestRange.first")

        val lastIndex = s.position - 1

        val lastSegIdx = minOf(range.last, lastIndex)

        // When the window starts past the end, for example first 15 with 12 items, the data array
        // is empty, so getValueAt returns null for every index.
        if (lastSegIdx < first) {
            this.store = emptyKeyIndexTable
            this.data = arrayOfNulls<Any?>(0)
            this.position = 0

        } else {
            val cnt = lastSegIdx - first + 1

            // There is one slot per index in the window, and getValueAt reads it as data[index -
            // first].
            this.data = arrayOfNulls<Any?>(cnt)
            this.position = first

            val out = KeyIndexTable<Any>(cnt)

            val append = KeyIndexCollector(first, lastSegIdx, out, this)

            // visit every segment that overlaps [first, lastSegIdx]
            s.checkIndex(first)
            s.checkIndex(lastSegIdx)
            require(lastSegIdx >= first) {
                "toIndex ($lastSegIdx) should be not smaller than fromIndex ($first)"
            }
            val segments = s.store as GrowableVector<*>
            // The walk starts from the segment that contains first, whose start may lie below
            // first. It then advances by each segment's size until a segment begins past
            // lastSegIdx, so each overlapping segment is handed to the collector in order.
            var index = findSegmentIndex(first, segments)
            var start = (segments.content[index] as Segment).start
            while (start <= lastSegIdx) {
                val segment = segments.content[index] as Segment
                append.invoke(segment)
                start += segment.size
                index++
            }

            this.store = out
        }
    }

    /**
     * Adds a segment that covers the next i items. Example: starting from 0, sizes 3 and then 5
     * create segments at start 0 size 3 and start 3 size 5, leaving position at 8. A size of zero
     * adds nothing.
     */
    fun appendSegment(i: Int, content: SegmentContent) {
        require(i >= 0) { "size should be >=0, but was $i" }
        if (i == 0) return

        val s = Segment(this.position, i, content)
        this.position += i
        (this.store as GrowableVector<Segment>).add(s)
    }

    /**
     * Returns the value stored at the key's slot, or -1 when findKeyIndex reports the key absent.
     */
    override fun lookup(element: Any): Int {
        return (store as KeyIndexTable<Any>).findKeyIndex(element).let { i ->
            if (i >= 0) (store as KeyIndexTable<Any>).values[i] else -1
        }
    }

    /**
     * Moves the cursor one token forward. Past the end, getOrNull yields null but position still
     * grows, so later reads keep returning null.
     */
    fun advance() {
        (store as ArrayList<*>).getOrNull(this.position++) as Token?
    }

    override fun toString(): String {
        when (this.kind) {
            5 -> {
                val sb = StringBuilder()
                val protocol: String
                // Example: HTTP_1_0 with code 404 and message "Not Found" gives "HTTP/1.0 404 Not
                // Found". Any other protocol prints HTTP/1.1, and a null message prints as null.
                if (this.store as HttpProtocol == HttpProtocol.HTTP_1_0) {
                    protocol = "HTTP/1.0"
                } else {
                    protocol = "HTTP/1.1"
                }
                sb.append(protocol).append(' ')
                    .append(this.position).append(' ').append(this.data as String?)
                return sb.toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * Valid indices run from 0 up to position, which for the segment list is the total item count.
     */
    fun checkIndex(index: Int) {
        if (index < 0 || index >= this.position) {
            throw IndexOutOfBoundsException("Index $index, size ${this.position}")
        }
    }

    // Binary search by identity hash; returns -(insertion point + 1) when absent.
    fun identityIndexOf(elem: Any?): Int {
        // Keys are ordered by identityHashCode, which can repeat for distinct objects, so a hash
        // match still needs an identity check and a linear scan.
        val hash = System.identityHashCode(elem)
        var low = 0
        var high = this.position - 1

        val arr = this.store as Array<Any?>
        while (low <= high) {
            val mid = (low + high).ushr(1)
            val midHash = System.identityHashCode(arr[mid])

            if (midHash < hash) low = mid + 1
            else if (midHash > hash) high = mid - 1
            else if (elem === arr[mid]) return mid
            else {
                // On an equal hash but a different object, the search scans left and then right
                // through the run of equal hashes. If the object is absent, the insertion point is
                // the first slot after the run, or size when the run reaches the end.
                for (i in mid - 1 downTo 0) {
                    if (arr[i] === elem) return i
                    if (System.identityHashCode(arr[i]) != hash) break
                }

                val size = this.position
                for (i in mid + 1 until size) {
                    if (arr[i] === elem) return i
                    if (System.identityHashCode(arr[i]) != hash) return -(i + 1)
                }

                return -(size + 1)
            }
        }
        // Example: an empty array gives -1, meaning insert at 0, and putEntry decodes this as -(i
        // + 1).
        return -(low + 1)
    }

    fun findSegment(pos: Int): Segment {
        checkIndex(pos)

        // data caches the last segment found, so repeated nearby lookups skip the search. For
        // example, after the segment at start 3 size 5 is found for 4, a call with 6 returns the
        // cache.
        val current = this.data as Segment?
        if (current != null && pos >= current.start && pos < current.start + current.size) {
            return current
        }

        val segments = this.store as GrowableVector<*>
        val found = segments.content[findSegmentIndex(pos, segments)] as Segment
        this.data = found
        return found
    }

    fun getValueAt(index: Int): Any? {
        // Here position is the window's first index, so an offset below zero or past the array
        // gives null.
        val offset = index - this.position
        if (offset >= 0) {
            val array = this.data as Array<Any?>
            if (offset <= array.size - 1) return array[offset]
        }
        return null
    }

    /**
     * In the && chain, the right side is evaluated before the two are combined, so the right
     * operand's tokens are consumed even when left is already false.
     */
    fun evalAndChain(): Boolean {
        var left = evalCondition()
        while (true) {
            val token = (store as ArrayList<*>).getOrNull(this.position)
            if (token is And) {
                advance()
                val right = evalCondition()
                left = left && right
            } else {
                break
            }
        }
        return left
    }

    // 表达式求值、逻辑判断 + 值读取的统一入口
    fun evalValue(): Any? {
        // Each branch consumes its token before returning, and identifiers are read from the
        // variables held in data.
        val token = (store as ArrayList<*>).getOrNull(this.position)
        if (token is NumberLiteral) {
            advance()
            return token.value
        }
        if (token is StringLiteral) {
            advance()
            return token.value
        }
        if (token is BooleanLiteral) {
            advance()
            return token.value
        }
        if (token is Identifier) {
            advance()
            val name = token.name
            val vars = this.data as VariablesRestorer
            return vars.get(name)
        }
        if (token is OpenParen) {
            advance()
            // Inside parentheses, && groups bind tighter than ||, so a && b || c is read as (a &&
            // b) || c; the right side of || is also evaluated before combining, so its tokens are
            // always consumed.
            var result = evalAndChain()
            while (true) {
                val nextToken = (store as ArrayList<*>).getOrNull(this.position)
                if (nextToken is Or) {
                    advance()
                    val rightResult = evalAndChain()
                    result = result || rightResult
                } else {
                    break
                }
            }
            val closeToken = (store as ArrayList<*>).getOrNull(this.position)
            // A missing ) is tolerated, and the cursor stays on whatever token follows.
            if (closeToken is CloseParen) {
                advance() // consume )
            }
            return result
        }
        // unary !
        if (token is Not) {
            advance()
            val value = evalValue()
            return !toBoolean(value)
        }
        // Any other token, including a stray ) or null past the end, is skipped and yields null,
        // so the cursor always moves forward.
        advance()
        return null
    }

    fun evalCondition(): Boolean {
        val left = evalValue()
        val token = (store as ArrayList<*>).getOrNull(this.position)

        // Only one comparison is read per condition. === and !== use looseEquals, the ordering
        // operators compare through toInt, and any other operator string yields false after both
        // sides are consumed.
        if (token is Operator) {
            advance()
            val right = evalValue()
            val op = token.op

            when (op) {
                "===" -> return looseEquals(left, right)
                "!==" -> return !looseEquals(left, right)
                "<" -> return toInt(left) < toInt(right)
                ">" -> return toInt(left) > toInt(right)
                "<=" -> return toInt(left) <= toInt(right)
                ">=" -> return toInt(left) >= toInt(right)
            }
            return false
        }

        // 条件判断
        return toBoolean(left)
    }


    /**
     * Inserts v under k, or replaces the existing value, matching k by identity and keeping both
     * arrays sorted and aligned. Example: 16 keys in 16 slots force new 32-slot arrays, where keys
     * before the insertion index copy as they are and the rest shift one slot right.
     */
    fun putEntry(k: Scope, v: ValueSet) {
        val ks = this.store as Array<Any?>
        val vs = this.data as Array<Any?>
        val oldSize = this.position
        val i = identityIndexOf(k)
        if (i >= 0) {
            vs[i] = v
            return
        }
        var index = -(i + 1)
        val needToGrow = oldSize == ks.size
        val newKeys = if (needToGrow) arrayOfNulls<Any?>(oldSize * 2) else ks
        val newValues = if (needToGrow) arrayOfNulls<Any?>(oldSize * 2) else vs
        if (needToGrow) {
            ks.copyInto(newKeys, 0, 0, index)
            ks.copyInto(newKeys, index + 1, index, oldSize)
            vs.copyInto(newValues, 0, 0, index)

            vs.copyInto(newValues, index + 1, index, oldSize)
        } else {
            // When there is spare room, the tail shifts right within the same array, which works
            // because copyInto handles overlapping ranges.
            ks.copyInto(newKeys, index + 1, index, oldSize)
            vs.copyInto(newValues, index + 1, index, oldSize)
        }
        newKeys[index] = k
        newValues[index] = v
        this.store = newKeys
        this.data = newValues
        this.position++
    }


    companion object {
        @JvmStatic
        fun looseEquals(a: Any?, b: Any?): Boolean {
            // Falls back to comparing string forms, so 1 equals "1" and null equals the text
            // "null".
            if (a == b) return true
            val sa = a?.toString() ?: "null"
            val sb = b?.toString() ?: "null"
            return sa == sb
        }

        @JvmStatic
        fun toBoolean(v: Any?): Boolean {
            // Example: "false" and "" are false, but "0" is true; 0.5 truncates to 0 and is
            // therefore false.
            return when (v) {
                is Boolean -> v
                is Number -> v.toInt() != 0
                is String -> v.isNotEmpty() && v != "false"
                null -> false
                else -> true
            }
        }

        @JvmStatic
        fun toInt(v: Any?): Int {
            // Truncates numbers and parses strings, with unparsable text as 0: "12" gives 12,
            // "abc" gives 0 and 3.9 gives 3.
            return when (v) {
                is Number -> v.toInt()
                is String -> v.toIntOrNull() ?: 0
                is Boolean -> if (v) 1 else 0
                else -> 0
            }
        }

    }
}
