/*
 * Data generation for block loot tables. Each run clears the map, lets the subclass's addTables
 * fill it through dropSelf, then writes every entry as a pretty-printed JSON file under the
 * generator's output folder. Entries keep insertion order, and a block added twice keeps only its
 * last table.
 */
package com.alsatec.evmover.datagen;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Writes the block loot tables that addTables() declares to data/<ns>/loot_tables/blocks/.
 */
public abstract class BaseLootTableProvider implements DataProvider {

    /**
     * With HTML escaping off, characters such as '<', '>' and '=' are written as they are.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final Map<ResourceLocation, JsonObject> lootTables = new LinkedHashMap<>();
    private final DataGenerator generator;

    public BaseLootTableProvider(DataGenerator generator) {
        this.generator = generator;
    }

    protected abstract void addTables();

    /**
     * One pool that drops the block's own item once, if the block survives an explosion.
     */
    protected void dropSelf(Block block) {
        // The finished table reads {type: minecraft:block, pools: [{rolls: 1, entries: [the item
        // entry], conditions: [survives_explosion]}]}.
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", block.getRegistryName().toString());
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:survives_explosion");
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1);
        pool.add("entries", single(entry));
        pool.add("conditions", single(condition));
        JsonObject table = new JsonObject();
        table.addProperty("type", "minecraft:block");
        table.add("pools", single(pool));
        // Keyed by registry name, so adding the same block again replaces this table but keeps its
        // place in the order.
        lootTables.put(block.getRegistryName(), table);
    }

    private static JsonArray single(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    @Override
    public void m_6865_(HashCache cache) throws IOException {
        // Cleared first, so only the tables added during this run get written.
        lootTables.clear();
        addTables();
        for (Map.Entry<ResourceLocation, JsonObject> table : lootTables.entrySet()) {
            // Example: a block named evmover:biome_absorber is written to
            // data/evmover/loot_tables/blocks/biome_absorber.json under the output folder.
            DataProvider.m_123920_(GSON, cache, table.getValue(), generator.m_123916_()
                    .resolve("data/" + table.getKey().m_135827_() + "/loot_tables/blocks/" + table.getKey().m_135815_() + ".json"));
        }
    }

    @Override
    public String m_6055_() {
        return "Loot Tables";
    }
}
