/*
 * Maps a TextRange to that slice of the held text.
 */
package unnamed

class CharSequenceMapper(private val text: CharSequence) : (TextRange) -> Any {
    override fun invoke(range: TextRange): Any {
        return text.sliceText(range)
    }
}
