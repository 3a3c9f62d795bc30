// Stand-in for Minecraft's DataGenerator: not the real code; only what evmover calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final Path output;
    private final List<DataProvider> providers = new ArrayList<>();
    public DataGenerator(Path output) { this.output = output; }
    public void m_123914_(DataProvider provider) { providers.add(provider); }
    public Path m_123916_() { return output; }
    public void run() throws IOException {
        // The cache records nothing here, while the game's cache keeps file hashes so that
        // unchanged output is skipped.
        HashCache cache = new HashCache();
        for (DataProvider p : providers) p.m_6865_(cache);
    }
}
