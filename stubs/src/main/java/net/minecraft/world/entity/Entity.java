// Stand-in for Minecraft 1.20.1's Entity: a position and a yaw.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;

public abstract class Entity {
    private double x;
    private double y;
    private double z;
    private float yRot;

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Minecraft ignores a non-finite yaw here, but this stub stores any value.
     */
    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }
}
