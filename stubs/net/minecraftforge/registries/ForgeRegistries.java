// Stand-in for Forge's ForgeRegistries: not the real code; only what evmover calls.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntityType;

// The registries are made first; then Blocks, Items, Enchantments and Biomes are loaded, each registering its vanilla entries.
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = make("block", "air");
    public static final IForgeRegistry<Item> ITEMS = make("item", "air");
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<Biome>(Registry.f_122885_, null);
    /**
     * There is no default here, so an unknown id gives null, whereas Forge's entity registry falls
     * back to pig.
     */
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", null);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = make("block_entity_type", null);
    public static final IForgeRegistry<MenuType<?>> CONTAINERS = make("menu", null);
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer", null);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("enchantment", null);
    static { Object[] vanilla = { Blocks.f_50016_, Items.f_41852_, Enchantments.f_44986_, Biomes.f_48202_, RecipeSerializer.f_44076_ }; }
    private static <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> make(String name, String defaultKey) {
        return new ForgeRegistry<>(ResourceKey.<V>m_135788_(new ResourceLocation(name)), defaultKey == null ? null : new ResourceLocation(defaultKey));
    }
}
