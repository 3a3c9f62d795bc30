/*
 * Loads the mod once with an extra biome registered. It then checks that every expected block,
 * item, block entity, menu, entity and recipe serializer name exists under the evmover namespace.
 * It also checks that the creative tab holds one filled container per registered biome, with the
 * right tints, plus a drained empty container.
 */
package com.alsatec.evmover;

import static org.junit.jupiter.api.Assertions.*;

import com.alsatec.evmover.item.BiomeContainer;
import com.alsatec.evmover.registry.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class ModLoadTest {
    /**
     * The five colours differ, so each getter's source can be seen. The assertions expect water
     * from the second, foliage from the fifth, fog from the first and sky from the fourth.
     */
    static final Biome PAINTED = new Biome(Biome.Precipitation.NONE, Biome.BiomeCategory.PLAINS, 0.5f, 0.5f,
            0x111111, 0x222222, 0x333333, 0x444444, 0x555555, new MobSpawnSettings(Map.of()));

    @BeforeAll
    static void load() {
        // Registered before Launcher.load(), since the tab checks expect a container for this
        // biome too.
        ForgeRegistries.BIOMES.register(PAINTED.setRegistryName("evtest:painted"));
        Launcher.load();
    }

    @Test
    void loadRegistersEveryEntry() {
        Map<IForgeRegistry<?>, List<String>> expected = Map.of(
                ForgeRegistries.BLOCKS, List.of("biome_absorber", "biome_applicator"),
                ForgeRegistries.ITEMS, List.of("biome_absorber", "biome_applicator", "empty_biome_container", "biome_container", "terrastar", "biome_gun"),
                ForgeRegistries.BLOCK_ENTITIES, List.of("absorber", "applicator"),
                ForgeRegistries.CONTAINERS, List.of("absorber", "applicator"),
                ForgeRegistries.ENTITIES, List.of("biome_bubble"),
                ForgeRegistries.RECIPE_SERIALIZERS, List.of("custom_crafting_shaped", "terrastar_shaped"));
        // The name doubles as the failure message, so a missing entry is named in the report.
        expected.forEach((registry, names) -> names.forEach(name ->
                assertTrue(registry.containsKey(new ResourceLocation("evmover", name)), name)));
    }

    @Test
    void creativeTabListsOneContainerPerBiome() {
        List<ItemStack> tab = Launcher.TABS.get(EnvironmentalMover.TAB);
        BiomeContainer container = (BiomeContainer) ModItems.BIOME_CONTAINER.get();
        // Keeps only biome containers and maps each one to its stored biome id.
        List<String> ids = tab.stream().filter(s -> s.m_150930_(container)).map(container::getBiomeId).toList();
        assertEquals(ForgeRegistries.BIOMES.getValues().size(), ids.size());
        // Sorting both sides makes the comparison ignore tab order. Equal sorted lists also rule
        // out a biome listed twice.
        assertEquals(ForgeRegistries.BIOMES.getValues().stream().map(b -> b.getRegistryName().toString()).sorted().toList(), ids.stream().sorted().toList());
        // DEFAULT_CONTAINER_STACKS must hold exactly as many stacks as the tab has biome
        // containers.
        assertEquals(ids.size(), EnvironmentalMover.DEFAULT_CONTAINER_STACKS.size());

        ItemStack painted = find(tab, "evtest:painted");
        assertEquals(List.of(0x222222, 0x555555, 0x111111, 0x444444), List.of(container.getWaterColor(painted),
                container.getFoliageColor(painted), container.getFogColor(painted), container.getSkyColor(painted)));
        // Snowy plains keeps its own water colour but has the hand-tuned white foliage.
        ItemStack snowy = find(tab, "minecraft:snowy_plains");
        assertEquals(DyeColor.WHITE.m_41071_(), container.getFoliageColor(snowy));
        assertEquals(ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_plains")).m_47560_(), container.getWaterColor(snowy));

        ItemStack empty = tab.stream().filter(s -> s.m_150930_(ModItems.EMPTY_BIOME_CONTAINER.get())).findFirst().orElseThrow();
        // The tab's empty container has damage equal to its maximum, as
        // EmptyBiomeContainerRecipe's result is built.
        assertEquals(empty.m_41776_(), empty.m_41773_());
    }

    static ItemStack find(List<ItemStack> stacks, String biome) {
        BiomeContainer container = (BiomeContainer) ModItems.BIOME_CONTAINER.get();
        return stacks.stream().filter(s -> s.m_150930_(container) && container.getBiomeId(s).equals(biome)).findFirst().orElseThrow();
    }
}
