/*
 * Grows columns of the configured block downward from air positions around the origin during world
 * generation. It draws a radius, walks the box that spans that radius on each axis, and keeps
 * positions that pass the m_180807_, m_123333_ distance and air tests. Each kept position that
 * wins the chance draw starts a column of random length. The result is true if any block was set.
 */
package dice.caveblooms.world.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class CeilPlacementFeature extends Feature<GroupedFeatureConfiguration> {

	public CeilPlacementFeature() {
		super(GroupedFeatureConfiguration.CODEC);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<GroupedFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		BlockPos from = context.m_159777_();
		RandomSource rand = context.m_225041_();
		GroupedFeatureConfiguration config = context.m_159778_();
		// Radius is minRange plus a draw from rand.m_188503_(maxRange), and the draw is skipped
		// when maxRange is 0; for example, minRange 2 with maxRange 0 always gives radius 2.
		int radius = config.minRange + (config.maxRange > 0 ? rand.m_188503_(config.maxRange) : 0);
		boolean placed = false;
		BlockState state = config.block.m_49966_();
		for (BlockPos pos : BlockPos.m_121940_(from.m_7918_(-radius, -radius, -radius), from.m_7918_(radius, radius, radius))) {
			if (world.m_180807_(pos) && pos.m_123333_(from) <= radius && world.m_8055_(pos).m_60795_()) {
				if (rand.m_188501_() <= config.chance) {
					// With maxLength 0 the length is 0, so the column loop never runs and nothing
					// is placed at this position.
					int length = config.maxLength > 0 ? rand.m_188503_(config.maxLength) : 0;
					// grow a column downwards until it hits something or a block can't be placed
					for (int i = 0; i < length; ++i) {
						// Offset i starts at 0, so each column includes pos itself. Blocks from
						// earlier columns are no longer air, so they stop later columns that reach
						// them.
						BlockPos cell = pos.m_7918_(0, -i, 0);
						if (world.m_180807_(cell) && world.m_8055_(cell).m_60795_() && state.m_60710_(world, cell)
								&& world.m_7731_(cell, state, 3)) {
							placed = true;
						} else {
							break;
						}
					}
				}
			}
		}
		return placed;
	}
}
