/*
 * Registers the mod's items under the evmover namespace: block items for the two machines, the two
 * container items, the biome gun, and the terrastar that TerrastarRecipeBuilder produces. Only the
 * block items and the terrastar are placed in EnvironmentalMover.TAB.
 */
package com.alsatec.evmover.registry;

import com.alsatec.evmover.EnvironmentalMover;
import com.alsatec.evmover.item.BiomeContainer;
import com.alsatec.evmover.item.BiomeGun;
import com.alsatec.evmover.item.EmptyBiomeContainer;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Must stay declared before the fromBlock calls below. Those calls register into this field
     * while the class is still initializing, so a later declaration would leave it null at that
     * point.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "evmover");

    public static final RegistryObject<Item> BIOME_APPLICATOR = ModBlocks.fromBlock(ModBlocks.BIOME_APPLICATOR);
    public static final RegistryObject<Item> BIOME_ABSORBER = ModBlocks.fromBlock(ModBlocks.BIOME_ABSORBER);

    public static final RegistryObject<Item> EMPTY_BIOME_CONTAINER = ITEMS.register("empty_biome_container", () -> new EmptyBiomeContainer(new Item.Properties()));
    public static final RegistryObject<Item> BIOME_CONTAINER = ITEMS.register("biome_container", () -> new BiomeContainer(new Item.Properties()));
    /**
     * Given epic rarity; this is the item TerrastarRecipeBuilder always produces.
     */
    public static final RegistryObject<Item> TERRASTAR = ITEMS.register("terrastar", () -> new Item(new Item.Properties().m_41491_(EnvironmentalMover.TAB).m_41486_().m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> BIOME_GUN = ITEMS.register("biome_gun", () -> new BiomeGun(new Item.Properties()));
}
