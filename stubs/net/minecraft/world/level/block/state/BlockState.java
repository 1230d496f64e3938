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
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property) || !property.values().contains(value)) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		}
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60795_() {
		return block == Blocks.AIR;
	}

	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
		return ((BlockBehaviour) block).hasCollision;
	}

	public boolean m_60710_(LevelReader level, BlockPos pos) {
		return block.canSurvive(this, level, pos);
	}

	private JsonElement encode() {
		JsonObject json = new JsonObject();
		JsonObject properties = new JsonObject();
		json.addProperty("Name", block.toString());
		values.forEach((property, value) -> properties.addProperty(property.name(), Property.valueName(value)));
		if (properties.size() > 0) {
			json.add("Properties", properties);
		}
		return json;
	}

	private static BlockState decode(JsonElement json) {
		JsonObject object = json.getAsJsonObject();
		Block block = BuiltInRegistries.f_256975_.m_194605_().fieldOf("Name").decode(object);
		BlockState state = block.m_49966_();
		if (object.has("Properties")) {
			for (Map.Entry<String, JsonElement> entry : object.getAsJsonObject("Properties").entrySet()) {
				Property<?> property = state.values.keySet().stream().filter(p -> p.name().equals(entry.getKey())).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("Properties: " + block + " has no property " + entry.getKey()));
				state = state.parse(property, entry.getValue().getAsString());
			}
		}
		return state;
	}

	private <T extends Comparable<T>> BlockState parse(Property<T> property, String value) {
		return m_61124_(property, property.parse(value));
	}

	@Override
	public String toString() {
		return block + (values.isEmpty() ? "" : values.entrySet().stream()
				.map(e -> e.getKey() + "=" + Property.valueName(e.getValue())).sorted().collect(Collectors.joining(",", "[", "]")));
	}
}
