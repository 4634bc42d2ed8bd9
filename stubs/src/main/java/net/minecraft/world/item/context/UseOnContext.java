// Stand-in for Minecraft 1.20.1's UseOnContext: an item used on a block face by a player.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class UseOnContext {
    private final Level level;
    @Nullable
    private final Player player;
    private final BlockHitResult hitResult;

    /**
     * Drops the hand and stack, which Minecraft's UseOnContext keeps for its getters.
     */
    protected UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
        this.level = level;
        this.player = player;
        this.hitResult = hitResult;
    }

    public BlockPos m_8083_() {
        return hitResult.m_82425_();
    }

    public Direction m_43719_() {
        return hitResult.m_82434_();
    }

    public Level m_43725_() {
        return level;
    }

    public Direction m_8125_() {
        return player == null ? Direction.NORTH : player.m_6350_();
    }
}
