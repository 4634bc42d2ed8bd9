/*
 * Block whose state is made of five of PipeBlock's shared side properties. Its SpecialOffset of
 * XYZ makes the client wrap its block-state models in XYZUnbakedModel.
 */
package com.prilevex.content.blocks.block.plants;

import com.prilevex.core.asset.annotation.SpecialOffset;
import com.prilevex.core.block.builder.Props;
import com.prilevex.core.block.builder.SpecialOffsetType;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * Moss that grows on the sides it is connected to and on the block below.
 */
@SpecialOffset(offsetType = SpecialOffsetType.XYZ)
public class LichenMoss extends Block {
    public LichenMoss(Props props) {
        super(props.toProperties());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Reuses PipeBlock's static properties rather than defining new ones. Placement is not
        // overridden, so all five start at their defaults.
        builder.m_61104_(PipeBlock.f_55148_, PipeBlock.f_55149_, PipeBlock.f_55150_, PipeBlock.f_55151_, PipeBlock.f_55153_);
    }
}
