// Stand-in for Minecraft 1.20.1's Player: stands on a block's centre, looking along its yaw.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Abilities abilities = new Abilities();

    public Player(Level level, BlockPos pos, float yRot) {
        m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        m_146922_(yRot);
    }

    public Abilities m_150110_() {
        return abilities;
    }
}
