// Stand-in for Minecraft's ContainerLevelAccess: not the real code; only what evmover calls.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T defaultValue);
    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
        return new ContainerLevelAccess() { public <T> T m_39299_(BiFunction<Level, BlockPos, T> f, T d) { return f.apply(level, pos); } };
    }
}
