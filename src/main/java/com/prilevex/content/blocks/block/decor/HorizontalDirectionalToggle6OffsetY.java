/*
 * Six-state toggle decor block that records, once at placement, whether it rests on or against a
 * slab-like neighbour, storing the answer in OFFSET_TOGGLE beside TOGGLE set to 1. Placement
 * checks only the one neighbour on the facing side. Since the inherited use cycles only TOGGLE,
 * the flag and its empty collision persist unchanged.
 */
package com.prilevex.content.blocks.block.decor;

import com.prilevex.content.blocks.block.BoardsHorizontal;
import com.prilevex.content.blocks.block.Layer;
import com.prilevex.content.blocks.block.Slab;
import com.prilevex.content.blocks.block.SlabLessLayers;
import com.prilevex.content.blocks.block.VerticalSlab;
import com.prilevex.core.asset.annotation.ItemDescription;
import com.prilevex.core.asset.annotation.SpecialOffset;
import com.prilevex.core.block.builder.Props;
import com.prilevex.core.block.builder.SpecialOffsetType;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

@ItemDescription(description = "toggle_6")
@SpecialOffset(offsetType = SpecialOffsetType.XYZ)
public class HorizontalDirectionalToggle6OffsetY extends HorizontalDirectionalToggle6 {
    public static final BooleanProperty OFFSET_TOGGLE = BooleanProperty.m_61465_("offset_toggle");

    public HorizontalDirectionalToggle6OffsetY(Props props) {
        super(props);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // no collision while offset
        if (state.m_61143_(OFFSET_TOGGLE)) return Shapes.m_83040_();
        return super.m_5939_(state, worldIn, pos, context);
    }

    @NotNull
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction facing = context.m_43719_().m_122424_();
        BlockGetter getter = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = getter.m_8055_(pos.m_121945_(facing));
        Block block = state.m_60734_();
        boolean isSlab = false;

        // offset when placed on a slab-like block below or against a matching vertical slab
        if (facing == Direction.DOWN){
            // Block type alone decides here, so any state of these six types sets the offset.
            isSlab = block instanceof Slab || block instanceof SlabBlock || block instanceof Layer|| block instanceof SnowLayerBlock || block instanceof SlabLessLayers || block instanceof BoardsHorizontal;
        }
        else if(facing != Direction.UP){
            // DIRECTION is queried only once the VerticalSlab test passes. The slab must face back
            // toward the new block, e.g. facing WEST requires DIRECTION EAST.
            isSlab = block instanceof VerticalSlab && state.m_61143_(DIRECTION) == context.m_43719_();
        }
        // Facing UP matches neither branch and leaves isSlab false.
        return super.m_5573_(context).m_61124_(TOGGLE, 1)
                .m_61124_(OFFSET_TOGGLE, isSlab);
    }

    @Override
    protected void addProperties(StateDefinition.Builder<Block, BlockState> builder) {
        // Placement writes both properties, so both must be present in the state definition, or
        // setting them throws.
        builder.m_61104_(TOGGLE, OFFSET_TOGGLE);
    }
}
