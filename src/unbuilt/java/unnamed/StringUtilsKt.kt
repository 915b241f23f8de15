package unnamed

/** Returns `true` if the region of [s] starting at index 0 matches the region of [other]
 * starting at [startIndex] with the given [length], optionally ignoring character case.
 */
public fun regionMatchesImpl(s:String,other: String, startIndex: Int, length: Int, ignoreCase: Boolean): Boolean{

    // Both branches compare from index 0 of s; an out-of-range startIndex or length gives false
    // rather than an exception.
    return if (!ignoreCase) (s as java.lang.String).regionMatches(0, other, startIndex, length)
    else (s as java.lang.String).regionMatches(ignoreCase, 0, other, startIndex, length)
}

/** Returns `true` if this string starts with the specified [prefix].
 */
public fun startsWithPrefix(s:String,prefix: String): Boolean = s.startsWith(prefix)

/**
 * Returns `true` if this character sequence is empty (contains no characters) or contains only whitespace characters, `false` otherwise.
 */
public fun isBlank(sequence: CharSequence): Boolean = sequence.length == 0 ||sequence.indices.all { sequence[it].isWhitespace() }
