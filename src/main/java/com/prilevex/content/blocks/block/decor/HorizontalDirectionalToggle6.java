/*
 * Horizontally facing decor block with a six-step TOGGLE, set to 1 on placement and advanced one
 * step per use by a player allowed to build. Any other player gets FAIL and nothing changes.
 */
package com.prilevex.content.blocks.block.decor;

import com.prilevex.content.blocks.block.directional.HorizontalDirectional;
import com.prilevex.core.asset.annotation.ItemDescription;
import com.prilevex.core.block.builder.Props;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

@ItemDescription(description = "toggle_6")
public class HorizontalDirectionalToggle6 extends HorizontalDirectional {

    /**
     * Inclusive bounds give six values, 1 to 6.
     */
    public static final IntegerProperty TOGGLE = IntegerProperty.m_61631_("toggle", 1,6);

    public HorizontalDirectionalToggle6(Props props) {
        super(props);
    }

    @Override
    protected void addProperties(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(TOGGLE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Each placement begins at step 1, overriding the parent's state value.
        return super.m_5573_(context).m_61124_(TOGGLE, 1);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos blockPos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // only players allowed to build may cycle the toggle
        if (!player.m_150110_().f_35938_) {
            return InteractionResult.FAIL;
        } else {
            // Cycling wraps at the top, so uses go 1 through 6 and then back to 1; the facing is
            // preserved.
            level.m_7731_(blockPos, state.m_61122_(TOGGLE), 3);
            return InteractionResult.SUCCESS;
        }
    }
}
