/*
 * Horizontal directional block that adds a layer count from 1 to 4. DIRECTION, and the placement
 * that sets it, come from HorizontalDirectionalShape.
 */
package com.prilevex.content.blocks.block;

import com.prilevex.content.blocks.block.directional.HorizontalDirectional;
import com.prilevex.core.block.builder.Props;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Slab standing against one side, facing DIRECTION, built up in four layers.
 */
public class VerticalSlab extends HorizontalDirectional {
    /**
     * A separate property from SlabLessLayers.LAYERS, although it has the same name and range.
     */
    public static final IntegerProperty LAYERS = IntegerProperty.m_61631_("layers", 1, 4);

    public VerticalSlab(Props props) {
        super(props);
    }

    @Override
    protected void addProperties(StateDefinition.Builder<Block, BlockState> builder) {
        // Called through the parent's hook after DIRECTION is added, so each state holds both
        // properties.
        builder.m_61104_(LAYERS);
    }
}
