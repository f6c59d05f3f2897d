/*
 * Holds a grid of bytes stored row by row, so bytes[y][x] is column x of row y; cells are set from
 * ints or booleans, and toString renders the grid as text.
 */
package app.matrix;

/**
 * <p>Wraps a two-dimensional matrix of bytes, addressed by x (column) and y (row).</p>
 */
public final class ByteMatrix {

  /**
   * This array is public and mutable, so callers can write cells without going through setCell; it
   * has height rows of width bytes each.
   */
  public final byte[][] bytes;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public byte getCell(int x, int y) {
    return bytes[y][x];
  }

  public void setCell(int x, int y, int value) {
    // The int is narrowed to its low eight bits, so 300 is stored as 44 and 255 reads back as -1.
    bytes[y][x] = (byte) value;
  }

  public void setFlag(int x, int y, boolean value) {
    bytes[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public String toString() {
    final byte[][] matrixBytes = bytes;
    final int matrixWidth = width;
    final int matrixHeight = height;
    final StringBuilder result = new StringBuilder(matrixWidth * 2 * matrixHeight + 2);
    for (int y = 0; y < matrixHeight; ++y) {
      final byte[] bytesY = matrixBytes[y];
      for (int x = 0; x < matrixWidth; ++x) {
        // Each cell prints as two characters: 1 gives " 1", 0 gives " 0", and any other value
        // gives two spaces, so a row holding 1 and 5 becomes " 1  " followed by a newline.
        switch (bytesY[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }

}
