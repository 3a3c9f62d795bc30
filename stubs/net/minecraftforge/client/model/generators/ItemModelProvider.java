// Stand-in for Forge's ItemModelProvider: not the real code; only what evmover calls.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider {
    /**
     * Ignores the file helper, so layer0 textures go unchecked, unlike Forge.
     */
    public ItemModelProvider(DataGenerator generator, String modid, ExistingFileHelper helper) { super(generator, modid, "item"); }
    public ModelBuilder basicItem(Item item) {
        ResourceLocation id = item.getRegistryName();
        return getBuilder(id.toString()).parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_()));
    }
}
