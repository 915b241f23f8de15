/*
 * Reads a 32-bit ELF file header through the given reader in the constructor, then hands that
 * reader and this header to each section, segment and symbol reader it opens.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ElfHeader32 extends ElfHeader {

    public final DataReader reader;

    public ElfHeader32(boolean isBigEndian, DataReader reader) throws IOException {
        this.bigEndian = isBigEndian;
        this.reader = reader;
        // The 4-byte buffer is reused for every read and ordered per the flag, so multi-byte
        // fields decode to match the file.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(this.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.reader.readShort(buffer, 16L);
        // ELF32 puts the program and section header table offsets at 28 and 32, and the program
        // header entry size, program header count and section header entry size at 42, 44 and 46.
        this.programHeaderOffset = this.reader.readInt(buffer, 28L);
        this.sectionHeaderOffset = this.reader.readInt(buffer, 32L);
        this.programHeaderEntrySize = this.reader.readShort(buffer, 42L);
        this.programHeaderCount = this.reader.readShort(buffer, 44L);
        this.sectionHeaderEntrySize = this.reader.readShort(buffer, 46L);
        this.reader.readShort(buffer, 48L);
        this.reader.readShort(buffer, 50L);
    }

    @Override
    public SectionSource openSection(long offset, int index) throws IOException {
        return new SectionReader(reader, this, offset, index);
    }

    @Override
    public TimeSpan openSegment(long offset) throws IOException {
        return new SegmentReader(reader, this, offset);
    }

    @Override
    public SymbolSource openSymbols() throws IOException {
        return new SymbolReader(reader, this);
    }
}
