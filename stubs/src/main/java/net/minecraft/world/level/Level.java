// Stand-in for Minecraft 1.20.1's Level: stores block states (air elsewhere), their block entities and players.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class Level implements BlockAndTintGetter, EntityGetter {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Player> players = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // Air at any height; Minecraft gives void air outside build height.
        return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public List<Player> m_6907_() {
        return players;
    }

    // A new block replaces the block entity; a new state of the same block keeps it.
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Ignores flags and always returns true; Minecraft's Level applies flags for updates and
        // may return false.
        BlockState old = states.put(pos, state);
        if (old == null || old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock block) {
                BlockEntity entity = block.m_142194_(pos, state);
                if (entity != null) {
                    blockEntities.put(pos, entity);
                }
            }
        }
        return true;
    }
}
