// Stand-in for Minecraft 1.20.1's BlockPos: a block position and its neighbours.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos m_7495_() {
        return m_121945_(Direction.DOWN);
    }

    public BlockPos m_121945_(Direction direction) {
        return m_5484_(direction, 1);
    }

    /**
     * Unlike Minecraft, a zero distance still builds a new position.
     */
    public BlockPos m_5484_(Direction direction, int distance) {
        return new BlockPos(m_123341_() + direction.m_122429_() * distance, m_123342_() + direction.m_122430_() * distance,
                m_123343_() + direction.m_122431_() * distance);
    }
}
