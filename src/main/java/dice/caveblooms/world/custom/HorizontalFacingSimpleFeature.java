/*
 * Places one block, chosen by the configuration's state provider, at the origin with a horizontal
 * facing that the block accepts there. Horizontal directions are tried in an order from
 * m_235694_(rand), and the first state that passes m_60710_ is placed. Double plants are placed
 * through DoublePlantBlock.m_153173_, but only after the position above passes m_46859_. The
 * result reports whether anything was placed.
 */
package dice.caveblooms.world.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class HorizontalFacingSimpleFeature extends Feature<SimpleBlockConfiguration> {

	public HorizontalFacingSimpleFeature() {
		super(SimpleBlockConfiguration.f_68068_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
		SimpleBlockConfiguration config = context.m_159778_();
		WorldGenLevel world = context.m_159774_();
		BlockPos pos = context.m_159777_();
		RandomSource rand = context.m_225041_();
		// The state is chosen once, before the air check, so every direction tries the same block
		// with only its facing changed.
		BlockState state = config.f_68069_().m_213972_(rand, pos);
		if (world.m_8055_(pos).m_60795_()) {
			for (Direction direction : Direction.Plane.HORIZONTAL.m_235694_(rand)) {
				state = state.m_61124_(HorizontalDirectionalBlock.f_54117_, direction);
				if (state.m_60710_(world, pos)) {
					if (state.m_60734_() instanceof DoublePlantBlock) {
						// This test above the position does not depend on facing, so a failure
						// ends the whole attempt instead of trying other directions.
						if (world.m_46859_(pos.m_7494_())) {
							DoublePlantBlock.m_153173_(world, state, pos, 2);
						} else {
							return false;
						}
					} else {
						world.m_7731_(pos, state, 2);
					}
					return true;
				}
			}
		}
		return false;
	}
}
