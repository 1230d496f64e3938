/*
 * Runs the full data generation pass into a temporary folder and checks the JSON left under
 * data/caveblooms. Each of the four generated folders must hold one file per bloom, and no recipes
 * folder may appear. Spot values are then read from a configured feature, a placed feature, a
 * biome modifier and three loot tables. read parses a file relative to that namespace folder, and
 * pool returns the first pool of a block's loot table.
 */
package dice.caveblooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.data.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataRunTest {
    @TempDir
    Path output;

    private JsonObject read(String file) throws IOException {
        return JsonParser.parseString(Files.readString(output.resolve("data/caveblooms/" + file + ".json"))).getAsJsonObject();
    }

    @Test
    void theDataRunWritesTheDatapackAndLootTables() throws IOException {
        // The mod class name tells the run which mod to load; @TempDir gives a fresh output folder
        // for each test.
        Main.main(new String[]{"--mod", CaveBlooms.class.getName(), "--output", output.toString()});
        for (String folder : new String[]{"worldgen/configured_feature", "worldgen/placed_feature", "forge/biome_modifier", "loot_tables/blocks"}) {
            try (var files = Files.list(output.resolve("data/caveblooms/" + folder))) {
                // 27 equals the number of blooms in BloomBlocks, so a bloom added without its
                // feature, placement, modifier or loot table fails here.
                assertEquals(27, files.count(), folder);
            }
        }
        // The recipe provider is added in gatherData but is expected to write no recipe files.
        assertFalse(Files.exists(output.resolve("data/caveblooms/recipes")));

        // Compared as text, so the order of fields in the encoded config matters as well as their
        // values.
        assertEquals("{\"type\":\"caveblooms:wall_attached\",\"config\":{\"block\":\"caveblooms:spores\",\"minRange\":1,\"maxRange\":4,\"chance\":0.85}}",
                read("worldgen/configured_feature/spores").toString());
        assertEquals(10, read("worldgen/configured_feature/cave_tassel").getAsJsonObject("config").get("maxLength").getAsInt());
        var placement = read("worldgen/placed_feature/cave_root").getAsJsonArray("placement");
        // Indexes are positional: 0 is the count modifier, 5 the one searching up, 6 the one with
        // ySpread -1, seven in all, so inserting a modifier shifts these checks.
        assertEquals("{\"type\":\"minecraft:count\",\"count\":{\"type\":\"minecraft:constant\",\"value\":150}}", placement.get(0).toString());
        assertEquals("up", placement.get(5).getAsJsonObject().get("directionOfSearch").getAsString());
        assertEquals(-1, placement.get(6).getAsJsonObject().getAsJsonObject("ySpread").get("value").getAsInt());
        assertEquals(7, placement.size());
        assertEquals("[\"caveblooms:infected_dead_kelp\"]", read("forge/biome_modifier/infected_dead_kelp").get("features").toString());

        // spores drops itself unconditionally, while moss needs shears and infected_spores silk
        // touch, each read from its table's first pool.
        assertEquals("[]", pool("spores").get("conditions").toString());
        assertEquals("caveblooms:spores", pool("spores").getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("{\"items\":[\"minecraft:shears\"]}", pool("moss").getAsJsonArray("conditions").get(0).getAsJsonObject().get("predicate").toString());
        assertEquals("minecraft:silk_touch", pool("infected_spores").getAsJsonArray("conditions").get(0).getAsJsonObject()
                .getAsJsonObject("predicate").getAsJsonArray("enchantments").get(0).getAsJsonObject().get("enchantment").getAsString());
    }

    private JsonObject pool(String block) throws IOException {
        return read("loot_tables/blocks/" + block).getAsJsonArray("pools").get(0).getAsJsonObject();
    }
}
