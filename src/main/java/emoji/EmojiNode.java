/*
 * A trie node with public mutable fields, a child map keyed by int and the emoji data ending here,
 * both null until assigned.
 */
package emoji;

import android.util.SparseArray;

/**
 * One node of the emoji trie (emoji2's MetadataRepo.Node): children by code point, and the emoji
 * that ends here, if any. Written in Java, as emoji2 is, so its fields read as platform types.
 */
public class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiData data;
}
