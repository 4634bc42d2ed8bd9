// Stand-in for Minecraft 1.20.1's VoxelShape: here only the empty shape and the full block.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
    private final String name;

    VoxelShape(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
