/*
 * Random-access byte source contract: seek, read into a buffer, length, close; each may throw
 * ReaderException.
 */
package unnamed;

public interface SeekableReader {
    void seek(long position) throws ReaderException;
    int read(byte[] buffer) throws ReaderException;
    long length() throws ReaderException;
    void close() throws ReaderException;
}
