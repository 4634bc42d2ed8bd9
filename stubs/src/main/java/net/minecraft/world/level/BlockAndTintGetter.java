// Stand-in for Minecraft 1.20.1's BlockAndTintGetter: the block view a renderer reads.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
