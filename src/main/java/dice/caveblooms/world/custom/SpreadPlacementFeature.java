/*
 * Runs the shared loop for spread features. It draws a radius, lets the subclass list candidate
 * positions, and keeps those that pass the m_180807_, distance and air tests. Each kept position
 * that wins the chance draw goes to the subclass's placeAt with the block's m_49966_ state. The
 * result is true if any placeAt call reported success.
 */
package dice.caveblooms.world.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public abstract class SpreadPlacementFeature extends Feature<SpreadFeatureConfiguration> {

	public SpreadPlacementFeature() {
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
		// The distance and air filters apply to whatever getPlacementPositions returns, so a
		// subclass may return a wider set without anything being placed outside the radius.
		for (BlockPos pos : getPlacementPositions(from, radius)) {
			if (world.m_180807_(pos) && pos.m_123333_(from) <= radius && world.m_8055_(pos).m_60795_()) {
				// The chance draw comes first and short-circuits, so placeAt is never called for
				// positions that lose it.
				if (rand.m_188501_() <= config.chance && placeAt(world, pos, config.block.m_49966_(), rand)) {
					placed = true;
				}
			}
		}
		return placed;
	}

	protected abstract Iterable<BlockPos> getPlacementPositions(BlockPos from, int range);

	/**
	 * The return value must be true only when a block was actually set, since it decides the
	 * feature's overall result.
	 */
	protected abstract boolean placeAt(WorldGenLevel world, BlockPos pos, BlockState defaultState, RandomSource rand);
}
