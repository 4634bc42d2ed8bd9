/*
 * Block whose state has one property from BlockStateProperties and no placement logic of its own.
 */
package com.prilevex.content.blocks.block;

import com.prilevex.core.block.builder.Props;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Snow-like cover of 1 to 8 layers.
 */
public class Layer extends Block {
    public Layer(Props props) {
        super(props.toProperties());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Uses the shared vanilla property rather than a new one, so its name and range come from
        // BlockStateProperties.
        builder.m_61104_(BlockStateProperties.f_61417_);
    }
}
