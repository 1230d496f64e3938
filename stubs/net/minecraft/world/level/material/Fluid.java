// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

public class Fluid {
	private final String id;

	Fluid(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}
}
