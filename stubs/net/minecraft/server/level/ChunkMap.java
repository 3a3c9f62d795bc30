// Stand-in for Minecraft's ChunkMap: not the real code; only what evmover calls.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.world.level.ChunkPos;

public class ChunkMap {
    // Stand-in: no player tracks any chunk.
    public List<ServerPlayer> m_183262_(ChunkPos pos, boolean onlyOnWatchDistanceEdge) { return List.of(); }
}
