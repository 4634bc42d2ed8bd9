/*
 * Extends the five-step toggle block with a boolean, OFFSET_TOGGLE, that is fixed when the block
 * is placed. Placement looks at the block whose face was clicked. A top face counts if that block
 * is one of several slab, layer or board types. A side face counts only if it belongs to a
 * VerticalSlab whose DIRECTION matches the clicked face. Later clicks cycle only TOGGLE, so the
 * flag keeps its placement value. While the flag is true, the block has no collision shape.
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

@ItemDescription(description = "toggle_5")
@SpecialOffset(offsetType = SpecialOffsetType.XYZ)
public class HorizontalDirectionalWaterloggedToggle5OffsetY extends HorizontalDirectionalWaterloggedToggle5 {

    public static final BooleanProperty OFFSET_TOGGLE = BooleanProperty.m_61465_("offset_toggle");

    public HorizontalDirectionalWaterloggedToggle5OffsetY(Props props) {
        super(props);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // A true OFFSET_TOGGLE gives an empty collision shape, so entities pass through the block.
        // Otherwise the parent's collision shape applies.
        return state.m_61143_(OFFSET_TOGGLE) ? Shapes.m_83040_() : super.m_5939_(state, worldIn, pos, context);
    }

    @Override
    @NotNull
    public BlockState m_5573_(BlockPlaceContext context) {
        // dir points from the new block toward the block whose face was clicked. The neighbour
        // read next is therefore the clicked block, which is not always the one underneath.
        Direction dir = context.m_43719_().m_122424_();
        BlockGetter getter = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // Example: clicking the top face of a snow layer gives face UP and dir DOWN, so this reads
        // the snow one block below pos.
        BlockState clickedState = getter.m_8055_(pos.m_121945_(dir));
        Block clickedBlock = clickedState.m_60734_();

        boolean connect = false;

        // Only a click on the top face of the block below checks this list, and it checks the
        // block's class alone, not its state. A click on the underside of a block above leaves
        // connect false.
        if (dir == Direction.DOWN) {
            connect = clickedBlock instanceof Slab
                    || clickedBlock instanceof SlabBlock
                    || clickedBlock instanceof Layer
                    || clickedBlock instanceof SnowLayerBlock
                    || clickedBlock instanceof SlabLessLayers
                    || clickedBlock instanceof BoardsHorizontal;

        } else if (dir != Direction.UP) {
            // Example: clicking a VerticalSlab's west face connects only if its DIRECTION is WEST.
            // The instanceof test runs first, so DIRECTION is read only from a VerticalSlab.
            connect = clickedBlock instanceof VerticalSlab && clickedState.m_61143_(DIRECTION) == context.m_43719_();
        }
        // The parent has already set TOGGLE to 1. This line adds the computed connect value.
        return super.m_5573_(context).m_61124_(TOGGLE, 1).m_61124_(OFFSET_TOGGLE, connect);
    }

    @Override
    protected void addProperties(StateDefinition.Builder<Block, BlockState> builder) {
        // This override replaces the parent's, so TOGGLE has to be registered again here. Both
        // properties must exist before placement sets them.
        builder.m_61104_(TOGGLE);
        builder.m_61104_(OFFSET_TOGGLE);
    }

}
