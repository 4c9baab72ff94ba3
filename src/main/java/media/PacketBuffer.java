package media;

/** Reads a byte array from {@code position} up to {@code limit}; each read moves the position. */
public final class PacketBuffer {
  public final byte[] data;
  public int position;
  public int limit;

  public PacketBuffer(byte[] data) {
    this.data = data;
    this.limit = data.length;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int readUnsignedByte() {
    return data[position++] & 0xff;
  }

  public int readInt() {
    return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
  }

  public void readBytes(byte[] buffer, int offset, int length) {
    System.arraycopy(data, position, buffer, offset, length);
    position += length;
  }
}
