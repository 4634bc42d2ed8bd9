/*
 * Block that creates a ModdedEnchantingTableTileEntity at its position, and only on a client-side
 * level supplies a ticker that runs bookAnimationTick. On the server it returns no ticker, so the
 * entity exists there but its book fields never change.
 */
package com.prilevex.content.blocks.block.decor;

import com.prilevex.Prilevex;
import com.prilevex.content.blocks.tileentity.enchantment.ModdedEnchantingTableTileEntity;
import com.prilevex.core.block.builder.Props;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Enchanting table that holds a ModdedEnchantingTableTileEntity; its book animates on the client
 * only.
 */
public class ModdedEnchantingTable extends BaseEntityBlock {
    public ModdedEnchantingTable(Props props) {
        super(props.toProperties());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Called for each placed table; the entity's constructor needs Prilevex.ENCHANTING_TABLE
        // to be set already.
        return new ModdedEnchantingTableTileEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // EnchantingTableTest checks that a server-side level gets null here while the entity is
        // still created.
        return level.f_46443_ ? m_152132_(type, Prilevex.ENCHANTING_TABLE, ModdedEnchantingTableTileEntity::bookAnimationTick) : null;
    }
}
