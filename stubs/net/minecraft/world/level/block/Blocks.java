// Stand-in for Minecraft's Blocks: the game's blocks that the mod and the stand-in cave use.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.*;

public class Blocks {
	public static final Block AIR = register("air", new Block(Properties.m_284310_().m_60910_()));
	public static final Block f_50069_ = solid("stone");
	public static final Block f_50334_ = solid("andesite");
	public static final Block f_50228_ = solid("diorite");
	public static final Block f_50122_ = solid("granite");
	public static final Block f_152537_ = solid("dripstone_block");
	public static final Block f_152497_ = solid("calcite");
	public static final Block f_152496_ = solid("tuff");
	/**
	 * A plain block with no state, where the game's deepslate has an axis.
	 */
	public static final Block f_152550_ = solid("deepslate");
	public static final Block f_49994_ = solid("gravel");
	public static final Block f_50493_ = solid("dirt");
	public static final Block f_49992_ = solid("sand");
	public static final Block f_152490_ = solid("amethyst_block");
	public static final Block f_50308_ = register("acacia_button", new FaceAttachedHorizontalDirectionalBlock(Properties.m_284310_().m_60910_()) {
		@Override
		protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
			// Only face and facing; the game's button also has a powered state.
			builder.m_61104_(f_53179_, f_54117_);
		}
	});
	// a directional block of the game's that, like the face-attached ones, needs a sturdy face behind it
	public static final Block AMETHYST_CLUSTER = register("amethyst_cluster", new DirectionalBlock(Properties.m_284310_().m_60910_()) {
		@Override
		protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
			// Only facing; the game's cluster is also waterloggable.
			builder.m_61104_(f_52588_);
		}

		@Override
		public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
			return hangsOn(level, pos, state.getValue(f_52588_).m_122424_());
		}
	});

	private static Block solid(String name) {
		return register(name, new Block(Properties.m_284310_()));
	}

	private static Block register(String name, Block block) {
		BuiltInRegistries.f_256975_.register(new ResourceLocation(name), block);
		return block;
	}
}
