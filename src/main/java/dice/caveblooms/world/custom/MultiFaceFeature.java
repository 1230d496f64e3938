/*
 * Covers air positions around the origin with a multi-face block attached to the neighbours that
 * support it. A radius is drawn, positions in the surrounding box are filtered by the m_180807_,
 * distance and air tests, and each neighbour whose facing side passes m_60783_ gets its own chance
 * draw. The position is written only if at least one face was switched on.
 */
package dice.caveblooms.world.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class MultiFaceFeature extends Feature<SpreadFeatureConfiguration> {

	public MultiFaceFeature() {
		super(SpreadFeatureConfiguration.CODEC);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<SpreadFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		BlockPos from = context.m_159777_();
		RandomSource rand = context.m_225041_();
		SpreadFeatureConfiguration config = context.m_159778_();
		int radius = config.minRange + (config.maxRange > 0 ? rand.m_188503_(config.maxRange) : 0);
		boolean placed = false;
		for (BlockPos pos : BlockPos.m_121940_(from.m_7918_(-radius, -radius, -radius), from.m_7918_(radius, radius, radius))) {
			if (world.m_180807_(pos) && pos.m_123333_(from) <= radius && world.m_8055_(pos).m_60795_()) {
				// The state starts from the block default at each position, so faces set for one
				// position do not carry over to the next.
				BlockState state = config.block.m_49966_();
				boolean set = false;
				for (Direction direction : Direction.values()) {
					BlockPos neighbour = pos.m_121945_(direction);
					if (world.m_8055_(neighbour).m_60783_(world, neighbour, direction.m_122424_())) {
						if (rand.m_188501_() <= config.chance) {
							// Each winning direction switches on its own face property from
							// PipeBlock.f_55154_, so faces add up; for example, a spot next to
							// both floor and wall that wins both draws gets both faces set true.
							state = state.m_61124_(PipeBlock.f_55154_.get(direction), true);
							set = true;
						}
					}
				}
				if (set) {
					world.m_7731_(pos, state, 3);
					placed = true;
				}
			}
		}
		return placed;
	}
}
