/*
 * Two-property slab like Slab, but with layers limited to 1 to 4, which gives 2 × 4 = 8 states.
 */
package com.prilevex.content.blocks.block;

import com.prilevex.core.block.builder.Props;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Slab in the top or the bottom half, built up in four layers of uneven height.
 */
public class SlabLessLayers extends Block {
    /**
     * The very instance of Slab.TYPE_UPDOWN, so code holding either constant reads this block's
     * half.
     */
    public static final EnumProperty<Half> TYPE_UPDOWN = Slab.TYPE_UPDOWN;
    /**
     * Has the same name as Slab.LAYERS but is a separate property with range 1 to 4. Slab.LAYERS
     * cannot be read from or set on these states.
     */
    public static final IntegerProperty LAYERS = IntegerProperty.m_61631_("layers", 1, 4);

    public SlabLessLayers(Props props) {
        super(props.toProperties());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(TYPE_UPDOWN, LAYERS);
    }
}
