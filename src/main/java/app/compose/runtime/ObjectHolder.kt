/*
 * Holds three untyped slots whose meaning is fixed by an integer kind that each constructor sets,
 * and every method casts the slots to the types that one kind stores. Calling a method on a holder
 * built for a different kind therefore fails with a ClassCastException. One holder can be a
 * network connectivity watcher, an emoji matcher, a stack of nodes, a per-thread value store, a
 * view-model cache, an SVG document lookup, a locale cache or a deep-link description. The
 * companion parses SVG streams, searches SVG trees by id and recomputes connectivity when a
 * network changes.
 */
package app.compose.runtime

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.LocaleList
import android.util.Log
import android.view.View
import callbacks.CallbackEntry
import connectivity.ConnectivityState
import emoji.EmojiCallback
import emoji.EmojiData
import emoji.EmojiNode
import emoji.EmojiStateMachine
import emoji.ExclusionCallback
import emoji.GlyphChecker
import extras.ExtrasDefaults
import extras.ExtrasMap
import extras.MutableExtrasMap
import intl.TextLocale
import intl.TextLocaleList
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import keys.ExtraKeys
import kotlin.reflect.KClass
import lambdas.HolderLambda
import locks.LockObject
import network.ConnectivityCallback
import network.ConnectivityObserver
import nodes.TraversableNode
import paint.PaintHelper
import platform.PlatformLocale
import registry.CallbackRegistry
import rendering.Renderer
import scrolling.ScrollConnectionKey
import scrolling.ScrollConnectionNode
import spans.SpanFactory
import svg.EmojiMetadataRepo
import svg.SvgBox
import svg.SvgContainer
import svg.SvgElementBase
import svg.SvgParseException
import svg.SvgParser
import svg.SvgRoot
import threading.ThreadMap
import threading.emptyThreadMap
import units.FlingVelocity
import units.ZERO
import androidx.lifecycle.b

class ObjectHolder : ConnectivityObserver {

    /**
     * Fixed at construction; toString switches on it, and the other methods rely on the caller
     * knowing which slot types this kind stores.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Stores the three values unchanged under the caller's kind; with kind 6, toString reads them
     * as a Uri, an action string and a mimetype string.
     */
    constructor(primary: Any?, secondary: String?, tertiary: Serializable?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 4: getOrCreateViewModel reads the store's map from primary, the factory from secondary
     * and the base extras from tertiary.
     */
    constructor(store: androidx.lifecycle.T_2, factory: androidx.lifecycle.P_2, extras: ExtrasMap) {
        this.kind = 4
        this.primary = store
        this.secondary = factory
        this.tertiary = extras
    }

    /**
     * Kind 1 leaves all slots null, kind 5 stores a CallbackEntry that points back at this holder,
     * and kind 10 stores the lock that getLocaleList uses. Any other value gets an empty thread
     * map plus a separate lock object, which getForThread and setForThread need.
     */
    constructor(i: Int) {
        this.kind = i
        when (i) {
            1 -> {
            }
            5 -> this.secondary = CallbackEntry(13, this)
            10 -> this.tertiary = LockObject(9)
            else -> {
                this.primary = AtomicReference<ThreadMap>(emptyThreadMap)
                this.secondary = Any()
            }
        }
    }

    /**
     * Kind 9: secondary is a lazy value created without synchronization, so it must be first read
     * from one thread only.
     */
    constructor(view: View) {
        this.kind = 9
        this.primary = view
        this.secondary = lazy(LazyThreadSafetyMode.NONE, HolderLambda(13, this))
        this.tertiary = ViewHelper(view)
    }

    /**
     * Kind 8: primary and secondary are set before registration because the callback may call
     * onNetworkChanged, which reads both, as soon as it is registered. The registration lasts
     * until unregister is called.
     */
    constructor(connectivityManager: ConnectivityManager, c: ConnectivityState) {
        this.kind = 8
        this.primary = connectivityManager
        this.secondary = c
        val callback = ConnectivityCallback(this)
        this.tertiary = callback
        // 12: NET_CAPABILITY_INTERNET
        val networkRequest = NetworkRequest.Builder()
            .addCapability(12)
            .build()
        connectivityManager.registerNetworkCallback(networkRequest, callback)
    }

    /**
     * Kind 3: secondary must be set first because processEmoji reads the metadata repo from it.
     * Each exclusion array becomes a string and is matched with a limit of one emoji and isRestart
     * set to true, so the glyph check is skipped and ExclusionCallback gets the first match. An
     * empty set does no matching.
     */
    constructor(part1: EmojiMetadataRepo, part2: SpanFactory, part3: GlyphChecker, exclusions: Set<IntArray>) {
        this.kind = 3
        this.primary = part2
        this.secondary = part1
        this.tertiary = part3
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions) {
                val string = String(codePoints, 0, codePoints.size)
                val exclusionCallback = ExclusionCallback(string, 0)
                processEmoji(string, 0, string.length, 1, true, exclusionCallback)
            }
        }
    }

    /**
     * Kind 11: records which value is current in the renderer at creation; hasPendingParent
     * compares it against the renderer's later current value, and tertiary links to an enclosing
     * holder.
     */
    constructor(renderer: Renderer, c: ObjectHolder?) {
        this.kind = 11
        this.primary = renderer
        this.tertiary = c
        this.secondary = renderer.current
    }

    /**
     * Kind 7: starts with an empty stack and the root as the current node; push and pop use this
     * pair of slots.
     */
    constructor(root: androidx.compose.ui.node.a_2) {
        this.kind = 7
        this.primary = root
        this.tertiary = ArrayList<Any?>()
        this.secondary = root
    }

    /**
     * Only valid for kind 8; it releases the callback registered in the constructor.
     */
    override fun unregister() {
        (this.primary as ConnectivityManager).unregisterNetworkCallback(this.tertiary as ConnectivityCallback)
    }

    /**
     * Returns true as soon as any network has capability 12; a network whose capabilities come
     * back null counts as offline, and no networks gives false.
     */
    override fun isConnected(): Boolean {
        val connectivityManager = this.primary as ConnectivityManager
        val allNetworks = connectivityManager.allNetworks
        for (network in allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true
            }
        }
        return false
    }

    /**
     * Empties the stack and makes the root current again before calling I() on the root.
     */
    fun reset() {
        (this.tertiary as ArrayList<Any?>).clear()
        this.secondary = this.primary as androidx.compose.ui.node.a_2
        (this.primary as androidx.compose.ui.node.a_2).I()
    }

    /**
     * Returns FlingVelocity.ZERO when no ancestor scroll connection exists; otherwise the found
     * connection's onPostFling result is returned.
     */
    suspend fun delayForRange(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        val connection = findCoroutineElement()
        return if (connection == null) {
            FlingVelocity.ZERO
        } else {
            connection.onPostFling(consumed, available)
        }
    }

    /**
     * Same lookup as delayForRange, but it forwards only the available velocity to onPreFling.
     */
    suspend fun delay(available: FlingVelocity): FlingVelocity {
        val connection = findCoroutineElement()
        return if (connection == null) {
            FlingVelocity.ZERO
        } else {
            connection.onPreFling(available)
        }
    }

    /**
     * Saves the current node on the stack and makes node current. For example, from current root,
     * push(a) leaves stack [root] and current a, and a later pop restores root.
     */
    fun push(node: Any?) {
        (this.tertiary as ArrayList<Any?>).add(this.secondary)
        this.secondary = node
    }

    /**
     * The main thread reads tertiary directly without a lock. Other threads look up their thread
     * id in the map snapshot held by the AtomicReference. A missing entry gives null, the same
     * result as a stored null.
     */
    fun getForThread(): Any? {
        if (Thread.currentThread().id == MainThread.id) {
            return this.tertiary
        }
        val map = (this.primary as AtomicReference<ThreadMap>).get()
        val index = map.find(Thread.currentThread().id)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    fun getCurrent(): Any? {
        return this.secondary
    }

    /**
     * Requires kind 10. The converted list is cached against the identity of the platform default
     * LocaleList, so it is rebuilt only when getDefault returns a different object. The lock keeps
     * primary and secondary updated as a pair.
     */
    fun getLocaleList(): TextLocaleList {
        val instance = LocaleList.getDefault()
        return synchronized(this.tertiary as LockObject) {
            val current = this.secondary as TextLocaleList?
            if (current == null || instance !== this.primary) {
                val size = instance.size()
                val locales = ArrayList<TextLocale>(size)
                for (index in 0 until size) {
                    locales.add(TextLocale(PlatformLocale(instance.get(index))))
                }
                val finalLocaleList = TextLocaleList(locales)
                this.primary = instance
                this.secondary = finalLocaleList
                finalLocaleList
            } else {
                current
            }
        }
    }

    // Unit codes 9, 2 and 3 cannot be resolved to absolute sizes here.
    fun computeBounds(): SvgBox {
        // Gives (0, 0, w, h) when a size can be resolved and a box of all -1 values otherwise. A
        // missing or zero width gives the -1 box, and so does a present height that is zero or
        // uses one of the excluded units.
        val root = this.primary as SvgRoot
        val width = root.width
        val height = root.height
        if (width != null && !width.isZero()) {
            val unit = width.unit
            if (unit != 9 && unit != 2 && unit != 3) {
                val w = width.floatValue()
                val h: Float
                if (height != null) {
                    if (height.isZero() || height.unit == 9 || height.unit == 2 || height.unit == 3) {
                        return SvgBox(-1.0f, -1.0f, -1.0f, -1.0f)
                    }
                    h = height.floatValue()
                } else {
                    val viewBox = (this.primary as SvgRoot).viewBox
                    // Without a height, the height follows the viewBox aspect ratio: width 100 and
                    // viewBox 200 by 50 give 50 * 100 / 200 = 25. Without a viewBox the result is
                    // square.
                    h = if (viewBox != null) viewBox.height * w / viewBox.width else w
                }
                return SvgBox(0.0f, 0.0f, w, h)
            }
        }
        return SvgBox(-1.0f, -1.0f, -1.0f, -1.0f)
    }

    /**
     * A null primary returns null without searching; otherwise the nearest ancestor found under
     * ScrollConnectionKey is returned.
     */
    fun findCoroutineElement(): ScrollConnectionNode? {
        val node: TraversableNode? = this.primary as ScrollConnectionNode?
        return if (node != null) node.findAncestor(ScrollConnectionKey) as ScrollConnectionNode? else null
    }

    /**
     * A stored value that is an instance of modelClass is returned, after d() is called on it when
     * the factory is an S_2. Otherwise the base extras are copied and tagged with the key, and a
     * new model is created. If the factory throws an Error, creation is retried once with empty
     * extras. The new model replaces any previous entry under the key, and b() is called on the
     * replaced entry.
     */
    fun <T : androidx.lifecycle.N_2> getOrCreateViewModel(modelClass: KClass<T>, key: String): T {
        val store = this.primary as androidx.lifecycle.T_2
        val map = store.a
        val viewModel = map.get(key) as androidx.lifecycle.N_2?
        val factory = this.secondary as androidx.lifecycle.P_2
        if (modelClass.isInstance(viewModel)) {
            if (factory is androidx.lifecycle.S_2) {
                factory.d(viewModel!!)
            }
            return viewModel as T
        }
        val extras: ExtrasMap = MutableExtrasMap(this.tertiary as ExtrasMap)
        extras.map.put(ExtraKeys.viewModelKey, key)
        val created: androidx.lifecycle.N_2 = try {
            factory.b(modelClass, extras)
        } catch (error: Error) {
            factory.b(modelClass, ExtrasDefaults.empty)
        }
        val previous = map.put(key, created) as androidx.lifecycle.N_2?
        if (previous != null) {
            previous.b()
        }
        return created as T
    }

    /**
     * The low two bits of cacheState record the glyph check: 0 means not checked, 1 means no glyph
     * and 2 means a glyph exists, while bit 4 is kept. For example, state 4 with a glyph becomes 4
     * | 2 = 6, and 6 and 3 = 2 returns true. Once checked, the paint is not asked again.
     */
    fun updateEmojiStatus(charSequence2: CharSequence, _start: Int, _end: Int, metadata: EmojiData): Boolean {
        if ((metadata.cacheState and 3) == 0) {
            val emojiCompat = this.tertiary as GlyphChecker
            val metadata2 = metadata.metadataItem()
            val offset = metadata2.vtableOffset(8)
            if (offset != 0) {
                metadata2.buffer.getShort(offset + metadata2.position)
            }
            // Each thread reuses its own StringBuilder, created on first use and cleared before
            // the characters from _start up to _end are copied.
            val builders = GlyphChecker.stringBuilder
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val sb = builders.get() as StringBuilder
            sb.setLength(0)
            var index = _start
            while (index < _end) {
                sb.append(charSequence2[index])
                index++
            }
            val _string = sb.toString()
            val hasGlyph = PaintHelper.hasGlyph(emojiCompat.textPaint, _string)
            val keptBits = metadata.cacheState and 4
            metadata.cacheState = if (hasGlyph) keptBits or 2 else keptBits or 1
        }
        // can we render it?
        return (metadata.cacheState and 3) == 2
    }

    fun hasPendingParent(): Boolean {
        if ((this.primary as Renderer).current === this.secondary) {
            val cache = this.tertiary as ObjectHolder?
            if (cache == null || !cache.hasPendingParent()) {
                return false
            }
        }
        return true
    }

    fun requestRemeasure() {
        val owner = (this.primary as androidx.compose.ui.node.a_2).m_3
        if (owner != null) {
            owner.requestMeasure()
        }
    }

    /**
     * Walks the metadata trie one code point at a time from _start, calling callback.handleEmoji
     * for each complete match. It stops after _size matches or when handleEmoji returns false, and
     * returns callback.getResult(). _start must be a valid index because the first code point is
     * read before any check. With isRestart false, a sequence that the paint can already draw is
     * skipped instead of being handed to the callback.
     */
    fun processEmoji(
        charSequence: CharSequence,
        _start: Int,
        _end: Int,
        _size: Int,
        isRestart: Boolean,
        callback: EmojiCallback,
    ): Any? {
        val emojiProcessor = EmojiStateMachine((this.secondary as EmojiMetadataRepo).rootNode)
        var i = _start
        var cpCurrent = Character.codePointAt(charSequence, i)
        var isForce = true
        var emojiCount = 0
        restart@ while (true) {
            val emojiStart = i
            // isForce holds the last handleEmoji result, so a false return ends the scan.
            while (i < _end && emojiCount < _size && isForce) {
                val children = emojiProcessor.currentNode.children
                val node: EmojiNode? = if (children == null) null else children.get(cpCurrent) as EmojiNode?
                // 1: reset and advance by one code point, 2: keep matching, 3: emoji found
                val action: Int
                // State 2 means a match is in progress; any other state starts a match only if the
                // code point is a child of the current node.
                if (emojiProcessor.state != 2) {
                    if (node == null) {
                        emojiProcessor.reset()
                        action = 1
                    } else {
                        emojiProcessor.state = 2
                        emojiProcessor.currentNode = node
                        emojiProcessor.depth = 1
                        action = 2
                    }
                } else if (node != null) {
                    emojiProcessor.currentNode = node
                    emojiProcessor.depth++
                    action = 2
                } else if (cpCurrent == 65038) {
                    // U+FE0E text presentation selector
                    emojiProcessor.reset()
                    action = 1
                } else if (cpCurrent != 65039) {
                    // anything but U+FE0F emoji presentation selector
                    val current = emojiProcessor.currentNode
                    // A mismatch ends the match. It counts as found only if the node reached
                    // carries data, and a single-code-point match also needs isFlushable().
                    if (current.data != null) {
                        if (emojiProcessor.depth == 1) {
                            if (!emojiProcessor.isFlushable()) {
                                emojiProcessor.reset()
                                action = 1
                            } else {
                                emojiProcessor.flushNode = emojiProcessor.currentNode
                                emojiProcessor.reset()
                                action = 3
                            }
                        } else {
                            emojiProcessor.flushNode = current
                            emojiProcessor.reset()
                            action = 3
                        }
                    } else {
                        emojiProcessor.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                emojiProcessor.lastCodepoint = cpCurrent
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // A found emoji does not advance i, so the code point that ended the match
                        // is read again from a fresh state. A match the paint can already draw is
                        // skipped, does not count toward _size, and scanning resumes at i.
                        if (!isRestart && updateEmojiStatus(charSequence, emojiStart, i, emojiProcessor.flushNode.data)) {
                            continue@restart
                        }
                        isForce = callback.handleEmoji(charSequence, emojiStart, i, emojiProcessor.flushNode.data)
                        emojiCount++
                        continue@restart
                    }
                    // Advances by one or two chars depending on whether the code point is a
                    // surrogate pair; at the end of the range cpCurrent keeps its old value and
                    // the loop condition ends the scan.
                    i += Character.charCount(cpCurrent)
                    if (i < _end) {
                        cpCurrent = Character.codePointAt(charSequence, i)
                    }
                    continue
                }
                // A failed match restarts one code point after where it began, so a partial
                // sequence is rescanned from its second code point. For example, a surrogate-pair
                // start at index 0 moves i to 2.
                i = Character.charCount(Character.codePointAt(charSequence, emojiStart)) + emojiStart
                if (i < _end) {
                    cpCurrent = Character.codePointAt(charSequence, i)
                }
                continue@restart
            }
            // Handles a match still open when the range ends, under the same depth, limit and
            // glyph rules as a match found inside the loop.
            if (emojiProcessor.state == 2 && emojiProcessor.currentNode.data != null &&
                (emojiProcessor.depth > 1 || emojiProcessor.isFlushable()) && emojiCount < _size && isForce &&
                (isRestart || !updateEmojiStatus(charSequence, emojiStart, i, emojiProcessor.currentNode.data))
            ) {
                callback.handleEmoji(charSequence, emojiStart, i, emojiProcessor.currentNode.data)
            }
            return callback.getResult()
        }
    }

    /**
     * Strips matching double or single quotes along with their escaped inner quotes, drops
     * backslash-newline pairs, and turns \A into a newline. Only "#id" with a non-empty id
     * resolves; for example, '#a' becomes "a". The root id is checked first, then the cache, which
     * also remembers misses as null, then a tree search.
     */
    fun resolveReference(str: String?): SvgElementBase? {
        if (str != null) {
            var ref: String = str
            if (ref.startsWith("\"") && ref.endsWith("\"")) {
                ref = ref.substring(1, ref.length - 1).replace("\\\"", "\"")
            } else if (ref.startsWith("'") && ref.endsWith("'")) {
                ref = ref.substring(1, ref.length - 1).replace("\\'", "'")
            }
            val pattern = ref.replace("\\\n", "").replace("\\A", "\n")
            if (pattern.length > 1 && pattern.startsWith("#")) {
                val id = pattern.substring(1)
                if (id.length != 0) {
                    if (id == (this.primary as SvgRoot).id) {
                        return this.primary as SvgRoot
                    }
                    val cache = this.tertiary as HashMap<String, SvgElementBase?>
                    if (cache.containsKey(id)) {
                        return cache.get(id)
                    }
                    val element = findNodeById(this.primary as SvgRoot, id)
                    cache.put(id, element)
                    return element
                }
            }
        }
        return null
    }

    /**
     * For kind 6, only the non-null fields are printed, for example "NavDeepLinkRequest{ uri=x
     * action=y }"; other kinds use the default Object string.
     */
    override fun toString(): String {
        when (this.kind) {
            6 -> {
                val sb = StringBuilder()
                sb.append("NavDeepLinkRequest{")
                val uri = this.primary as Uri?
                if (uri != null) {
                    sb.append(" uri=")
                    sb.append(uri.toString())
                }
                val str = this.secondary as String?
                if (str != null) {
                    sb.append(" action=")
                    sb.append(str)
                }
                val str2 = this.tertiary as String?
                if (str2 != null) {
                    sb.append(" mimetype=")
                    sb.append(str2)
                }
                sb.append(" }")
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * The main thread writes tertiary without locking. Other threads lock on secondary so that two
     * inserts cannot both build from the same snapshot and lose an entry. An existing entry is
     * overwritten in place; otherwise the reference is set to the map returned by newWith.
     */
    fun setForThread(value: Any?) {
        val id = Thread.currentThread().id
        if (id == MainThread.id) {
            this.tertiary = value
            return
        }
        synchronized(this.secondary!!) {
            val map = (this.primary as AtomicReference<ThreadMap>).get()
            val index = map.find(id)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (this.primary as AtomicReference<ThreadMap>).set(map.newWith(value, id))
        }
    }

    /**
     * Removes the list stored under the name, drops this holder's entry from it, and puts the list
     * back only if entries remain, so the name disappears once its list is empty. An unknown name
     * changes nothing.
     */
    fun removeFromRegistry() {
        val registry = this.primary as CallbackRegistry
        val callbacks = registry.callbacks
        val name = this.secondary as String
        val list = callbacks.remove(name)
        if (list != null) {
            list.remove(this.tertiary as CallbackEntry)
        }
        if (list != null && !list.isEmpty()) {
            registry.callbacks.put(name, list)
        }
    }

    /**
     * Throws when there are more pops than pushes; otherwise the most recently pushed node becomes
     * current again.
     */
    fun pop() {
        val stack = this.tertiary as ArrayList<Any?>
        if (stack.isEmpty()) {
            throw IllegalStateException("empty stack")
        }
        this.secondary = stack.removeAt(stack.size - 1)
    }

    companion object {

        /**
         * For the network that changed, the isOnline value passed in is used and its capabilities
         * are not queried; every other network is queried, and the search stops at the first one
         * online. Under the state's lock, the flag is updated while ownerRef still holds a value,
         * otherwise the state is shut down.
         */
        @JvmStatic
        fun onNetworkChanged(holder: ObjectHolder, network: Network, isOnline: Boolean) {
            val allNetworks = (holder.primary as ConnectivityManager).allNetworks
            var anyOnline = false
            for (network2 in allNetworks) {
                val online = if (network2 == network) {
                    isOnline
                } else {
                    val networkCapabilities = (holder.primary as ConnectivityManager).getNetworkCapabilities(network2)
                    networkCapabilities != null && networkCapabilities.hasCapability(12)
                }
                if (online) {
                    anyOnline = true
                    break
                }
            }
            val state = holder.secondary as ConnectivityState
            synchronized(state) {
                if (state.ownerRef.get() != null) {
                    state.isOnline = anyOnline
                } else {
                    state.shutdown()
                }
            }
        }

        @JvmStatic
        fun findNodeById(iElement: SvgContainer, attrValue: String): SvgElementBase? {
            val iElement2 = iElement as SvgElementBase
            if (attrValue == iElement2.id) {
                return iElement2
            }
            for (childNode in iElement.children) {
                if (childNode !is SvgElementBase) {
                    continue
                }
                if (attrValue == childNode.id) {
                    return childNode
                }
                if (childNode is SvgContainer) {
                    val result = findNodeById(childNode, attrValue)
                    if (result != null) {
                        return result
                    }
                }
            }
            return null
        }

        @JvmStatic
        @Throws(SvgParseException::class)
        fun parseSvg(stream: InputStream): ObjectHolder? {
            val svgParser = SvgParser()
            svgParser.document = null
            svgParser.currentElement = null
            svgParser.ignoring = false
            svgParser.inMetadata = false
            svgParser.metadataTag = null
            svgParser.metadataText = null
            svgParser.inStyle = false
            svgParser.styleText = null
            var input = stream
            if (!input.markSupported()) {
                input = BufferedInputStream(input)
            }
            try {
                input.mark(3)
                // The first byte is the low byte, so gzip bytes 0x1F, 0x8B give 0x1F + (0x8B shl
                // 8) = 0x8B1F. An IOException during this check is ignored and the stream is
                // parsed as it is.
                val magic = input.read() + (input.read() shl 8)
                input.reset()
                // 0x8B1F: gzip header
                if (magic == 35615) {
                    input = BufferedInputStream(GZIPInputStream(input))
                }
            } catch (unused: IOException) {
            }
            try {
                input.mark(4096)
                svgParser.parse(input)
            } finally {
                try {
                    input.close()
                } catch (unused: IOException) {
                    Log.e("SVGParser", "Exception thrown closing input stream")
                }
            }
            return svgParser.document
        }
    }
}
