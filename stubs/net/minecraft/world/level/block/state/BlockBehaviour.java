// Stand-in for Minecraft's BlockBehaviour: here only whether a block has collision.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	final boolean hasCollision;

	protected BlockBehaviour(Properties properties) {
		hasCollision = properties.hasCollision;
	}

	public static class Properties {
		private boolean hasCollision = true;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_60910_() {
			hasCollision = false;
			return this;
		}
	}
}
