/*
 * A horizontally facing, waterlogged decor block whose TOGGLE state is 1 or 2. Placement keeps the
 * parent's state but starts TOGGLE at 1. Each accepted right-click writes the next value back to
 * the level, wrapping from 2 to 1.
 */
package com.prilevex.content.blocks.block.decor;

import com.prilevex.content.blocks.block.directional.HorizontalDirectionalWaterlogged;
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

@ItemDescription(description = "toggle_2")
public class HorizontalDirectionalWaterloggedToggle2 extends HorizontalDirectionalWaterlogged {

    public static final IntegerProperty TOGGLE = IntegerProperty.m_61631_("toggle", 1, 2);

    public HorizontalDirectionalWaterloggedToggle2(Props props) {
        super(props);
    }

    @Override
    protected void addProperties(StateDefinition.Builder<Block, BlockState> builder) {
        // TOGGLE must be registered here, because setting a property that the state lacks throws.
        builder.m_61104_(TOGGLE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return super.m_5573_(context).m_61124_(TOGGLE, 1);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // When this ability flag is false, the click returns FAIL and the block stays unchanged.
        if (!player.m_150110_().f_35938_) {
            return InteractionResult.FAIL;
        } else {
            // Cycling wraps, so 2 becomes 1. Flag 3 combines neighbour updates (1) with sending
            // the change to clients (2).
            level.m_7731_(pos, state.m_61122_(TOGGLE), 3);
            return InteractionResult.SUCCESS;
        }
    }

}
