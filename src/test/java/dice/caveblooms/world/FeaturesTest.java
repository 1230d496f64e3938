/*
 * Runs the mod's placement features against a small in-memory world. cave builds stone from -5 to
 * 5 and hollows an air room from -3 to 3. place runs a feature through a ConfiguredFeature with
 * the same RandomSource(7) on every call and returns the world's record of placed states. The
 * static block loads the mod once, before any test reads a registry object. The tests cover
 * supporting neighbours, double-plant headroom, multi-face sides, ceiling columns, codec defaults
 * and ranges, and a run of the place command on a JSON file.
 */
package dice.caveblooms.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import dice.caveblooms.CaveBlooms;
import dice.caveblooms.blocks.BloomBlocks;
import dice.caveblooms.world.blooms.BloomTypes;
import dice.caveblooms.world.custom.DirectionalFeature;
import dice.caveblooms.world.custom.GroupedFeatureConfiguration;
import dice.caveblooms.world.custom.SpreadFeatureConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.commands.PlaceCommand;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FeaturesTest {
    static {
        // Loading here, before any test, fills the BloomFeatures and BloomBlocks registry objects
        // that the tests call get on.
        FMLJavaModLoadingContext.load(CaveBlooms.class.getName());
    }

    // stone from -5 to 5 with an air room from -3 to 3
    private static WorldGenRegion cave() {
        WorldGenRegion world = new WorldGenRegion(new BlockPos(-5, -5, -5), new BlockPos(5, 5, 5));
        world.fill(new BlockPos(-5, -5, -5), new BlockPos(5, 5, 5), Blocks.f_50069_.m_49966_());
        // Filling air after stone leaves stone only in a shell where some coordinate is 4 or 5
        // from the centre, so every support is at the room's edge unless a test adds stone.
        world.fill(new BlockPos(-3, -3, -3), new BlockPos(3, 3, 3), Blocks.AIR.m_49966_());
        return world;
    }

    private static <FC extends FeatureConfiguration> Map<BlockPos, BlockState> place(WorldGenRegion world, Feature<FC> feature, FC config, BlockPos origin) {
        new ConfiguredFeature<>(feature, config).place(world, new RandomSource(7), origin);
        return world.placed;
    }

    private static boolean isStone(WorldGenRegion world, BlockPos pos) {
        return world.m_8055_(pos).m_60734_() == Blocks.f_50069_;
    }

    @Test
    void attachedBlocksHangOnASturdyNeighbourAndFaceAwayFromIt() {
        // (2, -2, 2) is two cells from the stone floor and from the two nearest stone walls, so a
        // spread from here can meet floor and wall supports.
        BlockPos corner = new BlockPos(2, -2, 2);
        // A freshly constructed DirectionalFeature runs beside the three registered features, so
        // an instance that never went through the registry is checked too.
        for (Feature<SpreadFeatureConfiguration> feature : new Feature[]{BloomFeatures.WALL_ATTACHED.get(), BloomFeatures.FLOOR_ATTACHED.get(), BloomFeatures.DIRECTIONAL.get(), new DirectionalFeature()}) {
            // Only the two attached features get SPORES, with face and facing; the directional
            // ones place amethyst cluster, so the lambda below reads a different facing property
            // per block.
            Block block = feature == BloomFeatures.WALL_ATTACHED.get() || feature == BloomFeatures.FLOOR_ATTACHED.get() ? BloomBlocks.SPORES.get() : Blocks.AMETHYST_CLUSTER;
            WorldGenRegion world = cave();
            Map<BlockPos, BlockState> placed = place(world, feature, new SpreadFeatureConfiguration(block, 3, 0, 1.0F), corner);
            assertFalse(placed.isEmpty());
            placed.forEach((pos, state) -> {
                Direction facing = block == Blocks.AMETHYST_CLUSTER ? state.getValue(DirectionalBlock.f_52588_) : state.getValue(HorizontalDirectionalBlock.f_54117_);
                // The support side follows the face: floor rests on the cell below, ceiling on the
                // cell above, and a wall bloom on the cell opposite its facing, e.g. NORTH
                // (ordinal 2) XOR 1 gives SOUTH (ordinal 3).
                Direction support = block == Blocks.AMETHYST_CLUSTER ? facing.m_122424_() : switch (state.getValue(FaceAttachedHorizontalDirectionalBlock.f_53179_)) {
                    case FLOOR -> Direction.DOWN;
                    case CEILING -> Direction.UP;
                    case WALL -> facing.m_122424_();
                };
                // m_121945_ steps one cell along the direction's offsets, so this checks stone
                // directly against the support side.
                assertTrue(isStone(world, pos.m_121945_(support)), pos + " " + state);
                // Written as a disjunction, so only FLOOR_ATTACHED is held to placing every bloom
                // on the floor.
                assertTrue(feature != BloomFeatures.FLOOR_ATTACHED.get() || state.getValue(FaceAttachedHorizontalDirectionalBlock.f_53179_) == AttachFace.FLOOR);
            });
        }
    }

    @Test
    void horizontalFacingSimplePlacesOneBlockAndADoublePlantNeedsTheCellAbove() {
        // (0, -3, 0) is the lowest air cell, just above the stone floor, with air up to y = 3.
        BlockPos origin = new BlockPos(0, -3, 0);
        // A single facing bloom is expected to fill exactly one cell.
        assertEquals(1, place(cave(), BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(), new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BloomBlocks.NIGHT_BELL.get())), origin).size());
        Block tall = new DoublePlantBlock(BlockBehaviour.Properties.m_284310_().m_60910_()) {
            @Override
            protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
                // Gives the double plant the same HorizontalDirectionalBlock property that
                // FacingBloomBlock adds, on top of its own.
                super.m_7926_(builder.m_61104_(HorizontalDirectionalBlock.f_54117_));
            }
        };
        SimpleBlockConfiguration config = new SimpleBlockConfiguration(BlockStateProvider.m_191382_(tall));
        // Two entries are expected: the lower half at the origin and the upper half in the cell
        // above.
        assertEquals(2, place(cave(), BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(), config, origin).size());
        WorldGenRegion world = cave();
        // Stone in the cell above the origin leaves no room for the upper half, and then neither
        // half may be placed.
        world.fill(origin.m_7494_(), origin.m_7494_(), Blocks.f_50069_.m_49966_());
        assertTrue(place(world, BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(), config, origin).isEmpty());
    }

    @Test
    void multiFaceBlocksFaceTheSturdyNeighboursThatPassedTheirRollAndNeverAir() {
        // At chance 1 each face flag must equal whether that side is stone; at 0.5 a flag may be
        // off beside stone but never on toward a side that is not stone.
        for (float chance : new float[]{1.0F, 0.5F}) {
            WorldGenRegion world = cave();
            // (3, 3, 3) is the room's top corner, with stone at x = 4, y = 4 and z = 4 on three
            // sides.
            Map<BlockPos, BlockState> placed = place(world, BloomFeatures.MULTI_WALL_ATTACHED.get(), new SpreadFeatureConfiguration(BloomBlocks.MOSS.get(), 2, 0, chance), new BlockPos(3, 3, 3));
            assertFalse(placed.isEmpty());
            placed.forEach((pos, state) -> {
                for (Direction direction : Direction.values()) {
                    boolean face = state.getValue(PipeBlock.f_55154_.get(direction));
                    assertTrue(chance < 1.0F ? !face || isStone(world, pos.m_121945_(direction)) : face == isStone(world, pos.m_121945_(direction)), pos + " " + state);
                }
            });
        }
    }

    @Test
    void ceilColumnsHangDownFromAirCellsAndStopAtTheFirstCellThatIsNotAir() {
        BlockPos origin = new BlockPos(0, 0, 0);
        WorldGenRegion world = cave();
        // Stone at (0, -2, 0) lies in the path of a column hanging down from the origin, so the
        // test shows columns stop at it instead of replacing it.
        world.fill(new BlockPos(0, -2, 0), new BlockPos(0, -2, 0), Blocks.f_50069_.m_49966_());
        Map<BlockPos, BlockState> placed = place(world, BloomFeatures.CEIL.get(), new GroupedFeatureConfiguration(BloomBlocks.CAVE_TASSEL.get(), 1, 0, 1.0F, 64), origin);
        // At least one column must reach y = -3, the lowest air cell above the stone floor.
        assertTrue(placed.keySet().stream().anyMatch(pos -> pos.y() == -3));
        assertTrue(isStone(world, new BlockPos(0, -2, 0)));
        // Each cell is no lower than the room floor and either within Manhattan distance 1 of the
        // origin or directly below another placed cell, so columns are unbroken runs downward.
        placed.keySet().forEach(pos -> assertTrue(pos.y() >= -3 && (pos.m_123333_(origin) <= 1 || placed.containsKey(pos.m_7494_())), pos.toString()));
    }

    @Test
    void codecsTakeDefaultsRefuseValuesOutOfRangeAndDecodeWhatTheyEncode() {
        // Decoding an empty object yields every default: 2, 4 and 0.85 for the ranges and chance
        // here, and maxLength 6 below.
        SpreadFeatureConfiguration spread = SpreadFeatureConfiguration.CODEC.decode(JsonParser.parseString("{}"));
        assertEquals(Blocks.f_50308_, spread.block);
        assertEquals("2 4 0.85", spread.minRange + " " + spread.maxRange + " " + spread.chance);
        assertEquals(6, GroupedFeatureConfiguration.CODEC.decode(JsonParser.parseString("{}")).maxLength);
        // 65 is one past the top of the range; the message starts with the field name because
        // MapCodec prefixes it to the inner error.
        assertEquals("maxLength: Value 65 outside of range [0:64]", assertThrows(IllegalArgumentException.class,
                () -> GroupedFeatureConfiguration.CODEC.decode(JsonParser.parseString("{\"maxLength\":65}"))).getMessage());
        // Each bloom type's configured feature is encoded, decoded and encoded again, and both
        // JSON trees must be equal, so a codec that drops or renames a field fails here.
        for (BloomTypes type : BloomTypes.BLOOM_TYPES.get()) {
            JsonElement json = ConfiguredFeature.CODEC.encode(type.configuredFeature);
            assertEquals(json, ConfiguredFeature.CODEC.encode(ConfiguredFeature.CODEC.decode(json)));
        }
    }

    @Test
    void placeCommandPlacesAFeatureFileInTheCaveOnlyInAirWithinTheRadius(@TempDir Path folder) throws Exception {
        // From origin (0, -2, 0) this config yields five floor cells at y = -3, a plus shape: the
        // cell straight below and its four horizontal neighbours.
        assertEquals("0 -3 -1,-1 -3 0,0 -3 0,1 -3 0,0 -3 1", runPlace(folder, "\"minRange\":2,\"maxRange\":0,\"chance\":1"));
        // With chance 0 no cell passes its roll, and the command prints this message instead of
        // positions.
        assertEquals("Nothing was placed", runPlace(folder, "\"chance\":0"));
        // Chance 2 breaks the [0.0:1.0] range; the message stacks both field names, config first,
        // then chance.
        assertEquals("config: chance: Value 2.0 outside of range [0.0:1.0]",
                assertThrows(IllegalArgumentException.class, () -> runPlace(folder, "\"chance\":2")).getMessage());
    }

    private static String runPlace(Path folder, String config) throws Exception {
        // Every run writes a wall_attached spores feature; config supplies the remaining fields,
        // and those it leaves out are filled with the codec defaults.
        Path file = Files.writeString(folder.resolve("feature.json"), "{\"type\":\"caveblooms:wall_attached\",\"config\":{\"block\":\"caveblooms:spores\"," + config + "}}");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer to capture the printed positions; the finally block
        // restores it even when the command throws, as it does for chance 2.
        System.setOut(new PrintStream(printed));
        try {
            PlaceCommand.main(new String[]{"--mod", CaveBlooms.class.getName(), "feature", file.toString(), "0", "-2", "0"});
        } finally {
            System.setOut(out);
        }
        // Strips the state after each position, which must be a floor spores with any facing, and
        // joins the lines with commas, e.g. "0 -3 0 caveblooms:spores[face=floor,facing=north]"
        // becomes "0 -3 0".
        return printed.toString().trim().replaceAll(" caveblooms:spores\\[face=floor,facing=[a-z]+]", "").replace(System.lineSeparator(), ",");
    }
}
