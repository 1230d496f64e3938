// Stand-in for Minecraft's BlockStateProvider: here only the simple provider, one fixed state.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateProvider {
	public static final Codec<BlockStateProvider> CODEC = new Codec<>(provider -> {
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:simple_state_provider");
		json.add("state", BlockState.CODEC.encode(provider.state));
		return json;
	}, json -> new BlockStateProvider(BlockState.CODEC.fieldOf("state").decode(json.getAsJsonObject())));

	private final BlockState state;

	private BlockStateProvider(BlockState state) {
		this.state = state;
	}

	public static BlockStateProvider m_191382_(Block block) {
		return new BlockStateProvider(block.m_49966_());
	}

	public BlockState m_213972_(RandomSource random, BlockPos pos) {
		return state;
	}
}
