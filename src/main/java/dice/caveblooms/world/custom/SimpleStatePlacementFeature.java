/*
 * Fills the spread loop with a box of candidate positions and a placement step that tries
 * orientations in random order. placeAt shuffles the six directions and asks the subclass's
 * setFacing to turn the default state for each one. It keeps the first state that passes m_60710_
 * and is written by m_7731_. Directional, FloorAttached and WallAttached differ only in how a
 * direction becomes block properties.
 */
package dice.caveblooms.world.custom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;

public abstract class SimpleStatePlacementFeature extends SpreadPlacementFeature {

	@Override
	protected Iterable<BlockPos> getPlacementPositions(BlockPos from, int range) {
		return BlockPos.m_121940_(from.m_7918_(-range, -range, -range), from.m_7918_(range, range, range));
	}

	@Override
	protected boolean placeAt(WorldGenLevel world, BlockPos pos, BlockState defaultState, RandomSource rand) {
		// Stream.toList returns an unmodifiable list, so it is copied into an ArrayList that
		// Collections.shuffle can reorder in place.
		List<Direction> list = new ArrayList<>(Arrays.stream(Direction.values()).toList());
		// The shuffle uses Collections.shuffle's own random source rather than rand, so the order
		// of tries does not follow the feature's RandomSource.
		Collections.shuffle(list);
		boolean placed = false;
		for (Direction direction : list) {
			BlockState state = setFacing(defaultState, direction, rand);
			// The loop stops at the first direction that passes the check and is written, so at
			// most one block goes to each position.
			if (state.m_60710_(world, pos) && world.m_7731_(pos, state, 3)) {
				placed = true;
				break;
			}
		}
		return placed;
	}

	protected abstract BlockState setFacing(BlockState state, Direction direction, RandomSource rand);

	public static class Directional extends SimpleStatePlacementFeature {

		@Override
		protected BlockState setFacing(BlockState state, Direction direction, RandomSource rand) {
			// Each of the six directions yields a different facing, so every orientation gets a
			// chance before placement fails.
			return state.m_61124_(DirectionalBlock.f_52588_, direction.m_122424_());
		}
	}

	public static class FloorAttached extends SimpleStatePlacementFeature {

		@Override
		public BlockState setFacing(BlockState state, Direction direction, RandomSource rand) {
			// The direction argument is ignored. Every try attaches to the floor with a facing
			// taken from the first element of a shuffled horizontal list, so the tries differ only
			// in that random facing.
			return state.m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, AttachFace.FLOOR).m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.Plane.HORIZONTAL.m_235694_(rand).get(0));
		}
	}

	public static class WallAttached extends SimpleStatePlacementFeature {

		@Override
		public BlockState setFacing(BlockState state, Direction direction, RandomSource rand) {
			// UP attaches to the ceiling and DOWN to the floor, both with a random horizontal
			// facing. Horizontal directions attach to the wall with facing direction.m_122424_().
			if (direction.m_122434_() == Direction.Axis.Y) {
				return state.m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR).m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.Plane.HORIZONTAL.m_235694_(rand).get(0));
			} else {
				return state.m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, AttachFace.WALL).m_61124_(HorizontalDirectionalBlock.f_54117_, direction.m_122424_());
			}
		}
	}
}
