/*
 * Adds WATERLOGGED on top of DIRECTION and any subclass properties. Placement sets it from the
 * fluid at the target position, and the fluid query reports water while it is true.
 */
package com.prilevex.content.blocks.block.directional;

import com.prilevex.core.block.base.HorizontalDirectionalShape;
import com.prilevex.core.block.builder.Props;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * Horizontal directional block that is waterlogged when placed into water and then holds it.
 */
public class HorizontalDirectionalWaterlogged extends HorizontalDirectionalShape {
    /**
     * The vanilla waterlogged property, shared with vanilla blocks rather than newly defined.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public HorizontalDirectionalWaterlogged(Props props) {
        super(props);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // super runs first to add DIRECTION and call addProperties. Without it the state would
        // lack DIRECTION, and the parent's placement, which sets DIRECTION, could not work.
        super.m_7926_(builder);
        builder.m_61104_(WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // True only when the fluid at the placement position is water; any other fluid, or none,
        // leaves it false.
        boolean water = context.m_43725_().m_6425_(context.m_8083_()).m_192917_(Fluids.f_76193_);
        return super.m_5573_(context).m_61124_(WATERLOGGED, water);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // When the flag is false this falls back to the parent's fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
