/*
 * Waterlogged horizontal directional block with a top-or-bottom half. Placement sets DIRECTION and
 * WATERLOGGED but leaves the half at its default.
 */
package com.prilevex.content.blocks.block.directional;

import com.prilevex.core.block.builder.Props;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;

/**
 * Waterlogged directional block that fills the top or the bottom half of its space.
 */
public class SlabDirectionalWaterlogged extends HorizontalDirectionalWaterlogged {
    /**
     * A new property with the same name and values as Slab.TYPE_UPDOWN, but not the same instance.
     */
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.m_61587_("type", Half.class);

    public SlabDirectionalWaterlogged(Props props) {
        super(props);
    }

    @Override
    protected void addProperties(StateDefinition.Builder<Block, BlockState> builder) {
        // Added between DIRECTION and WATERLOGGED during the parent's state definition.
        builder.m_61104_(TYPE_UPDOWN);
    }
}
