// Stand-in for Minecraft's BlockTagsProvider: not the real code; only what evmover calls.
package net.minecraft.data.tags;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockTagsProvider extends TagsProvider<Block> {
    /**
     * The mod id and file helper are ignored in this stub, unlike Forge's, which uses them to
     * check references.
     */
    public BlockTagsProvider(DataGenerator generator, String modId, ExistingFileHelper helper) { super(generator, "blocks"); }
}
