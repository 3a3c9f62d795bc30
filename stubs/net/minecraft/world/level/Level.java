// Stand-in for Minecraft's Level: not the real code; only what evmover calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.registries.ForgeRegistries;

// Stand-in: one in-memory world from y -64 to 320. Chunks (biome cells) are made on first use and filled
// with plains; block states and block entities are kept by position (air where none is set).
public abstract class Level {
    public final Random f_46441_ = new Random();
    public final boolean f_46443_;
    private final Map<Long, LevelChunk> chunks = new HashMap<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RegistryAccess registryAccess = new RegistryAccess() {};
    protected Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }
    public int m_141937_() { return -64; }
    public int m_141928_() { return 384; }
    public RegistryAccess m_5962_() { return registryAccess; }
    public LevelChunk m_6325_(int x, int z) {
        return chunks.computeIfAbsent((long) x << 32 | (z & 0xFFFFFFFFL), k -> new LevelChunk(this, new ChunkPos(x, z), ForgeRegistries.BIOMES.getHolder(Biomes.f_48202_).get()));
    }
    public Holder<Biome> m_204166_(BlockPos pos) {
        // Reads the exact quart cell; Minecraft's biome manager adds a seeded fuzzy offset.
        return m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4).m_203495_(QuartPos.m_175400_(pos.m_123341_()), QuartPos.m_175400_(pos.m_123342_()), QuartPos.m_175400_(pos.m_123343_()));
    }
    public BlockState m_8055_(BlockPos pos) { BlockState s = states.get(pos); return s != null ? s : Blocks.f_50016_.m_49966_(); }
    public boolean m_46859_(BlockPos pos) { return !states.containsKey(pos); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    // Placing a different block drops the old block entity and makes the new block's one (if it is an EntityBlock).
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        pos = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        boolean changed = m_8055_(pos).m_60734_() != state.m_60734_();
        if (state.m_60734_() == Blocks.f_50016_) states.remove(pos); else states.put(pos, state);
        if (changed) {
            BlockEntity old = blockEntities.remove(pos);
            if (old != null) old.m_7651_();
            BlockEntity be = state.m_60734_() instanceof EntityBlock b ? b.m_142194_(pos, state) : null;
            if (be != null) { be.m_142339_(this); blockEntities.put(pos, be); }
        }
        return true;
    }
    public boolean m_7967_(Entity entity) { entities.add(entity); return true; }
    // Stand-in: the entities in this level, for callers to read.
    public List<Entity> entities() { return entities; }
    // Stand-in for a game tick: runs each block entity's ticker, then ticks each entity and drops the removed ones.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockState state = m_8055_(be.m_58899_());
            BlockEntityTicker ticker = state.m_60734_() instanceof EntityBlock b ? b.m_142354_(this, state, (BlockEntityType) be.m_58903_()) : null;
            if (ticker != null && !be.m_58901_()) ticker.m_155252_(this, be.m_58899_(), state, be);
        }
        for (Entity e : new ArrayList<>(entities)) if (!e.m_146910_()) e.m_8119_();
        entities.removeIf(Entity::m_146910_);
    }
}
