// Stand-in for Minecraft's /place feature, in a fixed cave: --mod <mod class> feature <JSON file> <x> <y> <z> [seed].
package net.minecraft.server.commands;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.*;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class PlaceCommand {
	public static void main(String[] args) throws IOException {
		FMLJavaModLoadingContext.load(FMLJavaModLoadingContext.option(args, "--mod"));
		int at = List.of(args).indexOf("feature");
		if (at < 0 || args.length < at + 5) {
			throw new IllegalArgumentException("Usage: --mod <mod class> feature <configured-feature JSON file> <x> <y> <z> [seed]");
		}
		ConfiguredFeature<?, ?> feature = ConfiguredFeature.CODEC.decode(JsonParser.parseString(Files.readString(Path.of(args[at + 1]))));
		BlockPos origin = new BlockPos(Integer.parseInt(args[at + 2]), Integer.parseInt(args[at + 3]), Integer.parseInt(args[at + 4]));
		long seed = args.length > at + 5 ? Long.parseLong(args[at + 5]) : 0;

		// stone from -8 to 8 on each axis, with an air room from -4 to 4 (y from -3 to 3)
		BlockPos min = new BlockPos(-8, -8, -8);
		BlockPos max = new BlockPos(8, 8, 8);
		WorldGenRegion cave = new WorldGenRegion(min, max);
		cave.fill(min, max, Blocks.f_50069_.m_49966_());
		cave.fill(new BlockPos(-4, -3, -4), new BlockPos(4, 3, 4), Blocks.AIR.m_49966_());

		feature.place(cave, new RandomSource(seed), origin);
		if (cave.placed.isEmpty()) {
			System.out.println("Nothing was placed");
		}
		cave.placed.forEach((pos, state) -> System.out.println(pos + " " + state));
	}
}
