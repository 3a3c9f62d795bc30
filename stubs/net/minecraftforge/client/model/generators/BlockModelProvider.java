// Stand-in for Forge's BlockModelProvider: not the real code; only what evmover calls.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BlockModelProvider extends ModelProvider {
    /**
     * Ignores the file helper, so parent and textures go unchecked; Forge throws on missing ones.
     */
    public BlockModelProvider(DataGenerator generator, String modid, ExistingFileHelper helper) { super(generator, modid, "block"); }
    protected void registerModels() {}
    public ModelBuilder cube(String name, ResourceLocation down, ResourceLocation up, ResourceLocation north, ResourceLocation south, ResourceLocation east, ResourceLocation west) {
        return withExistingParent(name, new ResourceLocation("block/cube")).texture("down", down).texture("up", up).texture("north", north)
                .texture("south", south).texture("east", east).texture("west", west).texture("particle", north);
    }
    public String m_6055_() { return "Block Models: " + modid; }
}
