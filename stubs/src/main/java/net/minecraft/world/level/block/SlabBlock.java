// Stand-in for Minecraft 1.20.1's SlabBlock: a block with a slab type.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Default top; Minecraft's is bottom.
        builder.m_61104_(BlockStateProperties.f_61397_);
    }
}
