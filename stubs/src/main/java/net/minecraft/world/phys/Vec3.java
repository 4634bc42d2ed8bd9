// Stand-in for Minecraft 1.20.1's Vec3: a point, here only the spot a click hit.
package net.minecraft.world.phys;

public class Vec3 {
    public Vec3(double x, double y, double z) {
    }
}
