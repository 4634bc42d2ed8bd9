// Stand-in for Minecraft 1.20.1's BlockEntity: data held at one block position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockPos pos;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.pos = pos;
    }

    public BlockPos m_58899_() {
        return pos;
    }

    public BlockEntityType<?> m_58903_() {
        return type;
    }
}
