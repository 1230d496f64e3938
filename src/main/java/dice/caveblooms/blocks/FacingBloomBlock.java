package dice.caveblooms.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * A bloom standing in the cave, turned toward one of the four horizontal directions.
 */
public class FacingBloomBlock extends HorizontalDirectionalBlock {
    public FacingBloomBlock(Properties properties) {
        super(properties);
    }

    /**
     * Only f_54117_ is added; the loading test expects exactly [facing] on these blocks.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }
}
