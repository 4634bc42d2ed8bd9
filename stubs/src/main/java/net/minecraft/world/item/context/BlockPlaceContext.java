// Stand-in for Minecraft 1.20.1's BlockPlaceContext: the block goes one step out of the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
        super(level, player, hand, stack, hitResult);
    }

    @Override
    public BlockPos m_8083_() {
        // Always offset; Minecraft keeps replaceable clicked positions.
        return super.m_8083_().m_121945_(m_43719_());
    }
}
