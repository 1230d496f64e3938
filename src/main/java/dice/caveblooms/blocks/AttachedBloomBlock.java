package dice.caveblooms.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * A bloom hanging on a floor, wall or ceiling, facing away from it.
 */
public class AttachedBloomBlock extends FaceAttachedHorizontalDirectionalBlock {
    public AttachedBloomBlock(Properties properties) {
        super(properties);
    }

    /**
     * The loading test expects exactly [face,facing] on these blocks, so both properties must be
     * added here.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_53179_, f_54117_);
    }
}
