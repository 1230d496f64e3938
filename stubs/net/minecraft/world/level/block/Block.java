// Stand-in for Minecraft's Block: its states, item and survival rule; written as its registry id.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
		m_7926_(builder);
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		builder.properties.forEach(property -> values.put(property, property.values().get(0)));
		defaultState = new BlockState(this, values);
	}

	// a plain block has no properties; subclasses add theirs
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	public Holder.Reference<Block> m_204297_() {
		return new Holder.Reference<>(ResourceKey.m_135785_(Registries.BLOCK, BuiltInRegistries.f_256975_.getKey(this)), this);
	}

	public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	// whether the neighbour toward the given side has a sturdy face toward this block
	protected static boolean hangsOn(LevelReader level, BlockPos pos, Direction toward) {
		BlockPos support = pos.m_121945_(toward);
		return level.m_8055_(support).m_60783_(level, support, toward.m_122424_());
	}

	@Override
	public Item asItem() {
		// A block with no item gives null here, while the game gives air.
		return Item.BY_BLOCK.get(this);
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.f_256975_.getKey(this));
	}
}
