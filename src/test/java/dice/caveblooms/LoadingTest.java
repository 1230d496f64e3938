/*
 * Loads the mod, then walks every registered block in the caveblooms namespace. For each one it
 * checks that its item has the same id and files the bloom's name under the property names of its
 * default state. A final check covers the six feature ids the mod registers.
 */
package dice.caveblooms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void loadingRegistersTheBlocksTheirItemsAndTheFeatures() {
        FMLJavaModLoadingContext.load(CaveBlooms.class.getName());
        Map<String, String> properties = new TreeMap<>();
        for (Block block : BuiltInRegistries.f_256975_) {
            String id = block.toString();
            if (id.startsWith("caveblooms:")) {
                assertEquals(id, block.asItem().toString());
                // Removing each "=value" leaves only property names:
                // "caveblooms:spores[face=floor,facing=north]" becomes
                // "caveblooms:spores[face,facing]"; a block without properties prints no bracket
                // and is filed under "[]".
                String state = block.m_49966_().toString().replaceAll("=[a-z]+", "");
                // id.substring(11) drops the 11 characters of "caveblooms:"; merge joins names
                // with spaces in registry iteration order, which the expected strings follow.
                properties.merge(state.contains("[") ? state.substring(state.indexOf('[')) : "[]", id.substring(11), (a, b) -> a + " " + b);
            }
        }
        assertEquals(Map.of(
                "[face,facing]", "spores spores_bloom infected_spores fire_bloom ice_bloom violet_bloom dead_kelp infected_dead_kelp poisoness_dead_kelp swifty_dead_kelp",
                "[down,east,north,south,up,west]", "dead_vine moss infected_moss thorn_vine infected_glow_lichen",
                "[facing]", "night_bell sunshine sporer cave_cactus infected_lily_pad bulberry",
                "[]", "cave_root cave_root_wide moon_bloom sun_bloom cave_tassel dead_cave_tassel"), properties);
        assertEquals("[caveblooms:ceil, caveblooms:directional, caveblooms:floor_attached, caveblooms:horizontal_facing_simple, caveblooms:multi_wall_attached, caveblooms:wall_attached]",
                BuiltInRegistries.FEATURE.getEntries().stream().map(e -> e.getKey().toString()).filter(id -> id.startsWith("caveblooms:")).sorted().collect(Collectors.toList()).toString());
    }
}
