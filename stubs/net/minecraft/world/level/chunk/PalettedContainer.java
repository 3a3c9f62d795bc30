// Stand-in for Minecraft's PalettedContainer: not the real code; only what evmover calls.
package net.minecraft.world.level.chunk;

// Stand-in: one value per cell of a 4x4x4 grid (the biome storage of a section), no palette.
public class PalettedContainer<T> {
    private final Object[] cells = new Object[64];
    public PalettedContainer(T fill) { java.util.Arrays.fill(cells, fill); }
    private static int index(int x, int y, int z) { return (y << 2 | z) << 2 | x; }
    @SuppressWarnings("unchecked")
    public T m_63087_(int x, int y, int z) { return (T) cells[index(x, y, z)]; }
    public void m_156470_(int x, int y, int z, T value) { m_63127_(x, y, z, value); }
    @SuppressWarnings("unchecked")
    public T m_63127_(int x, int y, int z, T value) { int i = index(x, y, z); T old = (T) cells[i]; cells[i] = value; return old; }
}
