// Stand-in for Minecraft 1.20.1's Shapes.
package net.minecraft.world.phys.shapes;

public class Shapes {
    /**
     * Name only, no geometry as in Minecraft.
     */
    private static final VoxelShape EMPTY = new VoxelShape("empty");
    private static final VoxelShape BLOCK = new VoxelShape("block");

    public static VoxelShape m_83040_() {
        return EMPTY;
    }

    public static VoxelShape m_83144_() {
        return BLOCK;
    }
}
