// Stand-in for Minecraft's BlockState: a block and a value for each of its properties.
package net.minecraft.world.level.block.state;

import com.google.gson.*;
import com.mojang.serialization.Codec;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
	public static final Codec<BlockState> CODEC = new Codec<>(BlockState::encode, BlockState::decode);

	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		// Unlike Minecraft, which throws, an absent property gives null.
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property) || !property.values().contains(value)) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		}
		// Always a new object, never Minecraft's shared instance.
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60795_() {
		// Only Blocks.AIR counts here, unlike Minecraft's cave and void air.
		return block == Blocks.AIR;
	}

	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
		// Collision alone decides, ignoring level, position and face.
		return ((BlockBehaviour) block).hasCollision;
	}

	public boolean m_60710_(LevelReader level, BlockPos pos) {
		return block.canSurvive(this, level, pos);
	}

	// the stand-in's states in JSON are default states: a block's id is enough
	private JsonElement encode() {
		JsonObject json = new JsonObject();
		json.addProperty("Name", block.toString());
		return json;
	}

	private static BlockState decode(JsonElement json) {
		return BuiltInRegistries.f_256975_.m_194605_().fieldOf("Name").decode(json.getAsJsonObject()).m_49966_();
	}

	@Override
	public String toString() {
		return block + (values.isEmpty() ? "" : values.entrySet().stream()
				.map(e -> e.getKey() + "=" + Property.valueName(e.getValue())).sorted().collect(Collectors.joining(",", "[", "]")));
	}
}
