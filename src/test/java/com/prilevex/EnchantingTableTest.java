/*
 * Places the table in a host level, runs its ticker by hand and renders it through a stub context,
 * then checks the book's animation values on client and server levels. render captures the first
 * model part the renderer asks for, so the book's time, open and pose can be read from it.
 */
package com.prilevex;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.prilevex.content.blocks.tileentity.enchantment.ModdedEnchantingTableTileEntity;

import host.Host;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EnchantingTableTest {
    final BlockPos pos = new BlockPos(0, 0, 0);
    final BlockState state = Host.block("prilevex:modded_enchanting_table").m_49966_();
    /**
     * true makes this a client-side level, so the block supplies a ticker.
     */
    final Level level = new Level(true);
    /**
     * Filled by render; the first part collected is the one returned for every layer lookup.
     */
    final List<ModelPart> parts = new ArrayList<>();
    ModdedEnchantingTableTileEntity table;

    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    BlockEntityTicker<ModdedEnchantingTableTileEntity> placeTable(Level level) {
        level.m_7731_(pos, state, 3);
        table = (ModdedEnchantingTableTileEntity) level.m_7702_(pos);
        // Asks the block itself for the ticker, so this is null on a server-side level.
        return ((EntityBlock) state.m_60734_()).m_142354_(level, state, Prilevex.ENCHANTING_TABLE);
    }

    @SuppressWarnings("unchecked")
    ModelPart render(float partialTick) {
        var context = new BlockEntityRendererProvider.Context() {
            @Override
            public ModelPart m_173582_(ModelLayerLocation layer) {
                parts.add(super.m_173582_(layer));
                return parts.get(0);
            }
        };
        var renderer = (BlockEntityRenderer<ModdedEnchantingTableTileEntity>) BlockEntityRenderers.m_173598_(context).get(Prilevex.ENCHANTING_TABLE);
        // The table's current fields and the given partial tick are the only real inputs; the
        // buffer source and light values are stubbed.
        renderer.m_6922_(table, partialTick, new PoseStack(), type -> null, 0, 0);
        return parts.get(0);
    }

    void tick(BlockEntityTicker<ModdedEnchantingTableTileEntity> ticker, int times) {
        for (int i = 0; i < times; i++) {
            ticker.m_155252_(level, pos, state, table);
        }
    }

    @Test
    void bookOpensTowardANearbyPlayerAndIsDrawnFromTheTicks() {
        var ticker = placeTable(level);
        level.m_6907_().add(new Player(level, new BlockPos(0, 0, 2), 0));
        // Ten ticks of +0.1 open the book fully. rot closes 40% of its gap to PI/2 each tick,
        // which leaves 0.6^10 × 1.571 ≈ 0.0095, inside the 0.01 tolerance.
        tick(ticker, 10);
        assertEquals(10, table.time);
        assertEquals(1f, table.open);
        assertEquals(Math.PI / 2, table.rot, 0.01);
        ModelPart book = render(0.5f);
        // time is 10 plus the partial tick 0.5, and open is 0.9 + 0.5 × (1.0 − 0.9) = 0.95.
        assertEquals(10.5f, book.time);
        assertEquals(0.95f, book.open, 1e-6);
        assertEquals(0.5f, book.pose.m30(), 1e-6);
    }

    @Test
    void noTickerOnTheServer() {
        assertNull(placeTable(new Level(false)));
        // The entity is still created on the server; only the ticker is missing.
        assertNotNull(table);
    }

    @Test
    void bookOpensOnlyWhileAPlayerIsNear() {
        var ticker = placeTable(level);
        Player player = new Player(level, new BlockPos(4, 0, 0), 0);
        level.m_6907_().add(player);
        // The player is too far away, so open would go negative and is clamped to 0.
        tick(ticker, 3);
        assertEquals(0f, table.open);
        player.m_6034_(2.5, 0, 0.5);
        // At x 2.5, z 0.5 the player is near; three ticks give 0.1, 0.2 and 0.3, with oOpen one
        // tick behind.
        tick(ticker, 3);
        assertEquals(0.3f, table.open, 1e-6);
        assertEquals(0.2f, table.oOpen, 1e-6);
        player.m_6034_(3.6, 0, 0.5);
        // At 3.6 the player is 3.1 from the centre along x, beyond 3, so one tick closes the book
        // by 0.1 to 0.2.
        tick(ticker, 1);
        assertEquals(0.2f, table.open, 1e-6);
    }

    @Test
    void rendererTurnsTheShortWay() {
        // No ticks run, so only the two rotation fields set below drive the renderer.
        placeTable(level);
        table.oRot = (float) Math.toRadians(350);
        table.rot = (float) Math.toRadians(10);
        // Halfway the book has turned 10 degrees, to 360: the pose is as unturned (long way: 180).
        assertEquals(Math.cos(Math.toRadians(80)), render(0.5f).pose.m00(), 1e-4);
    }
}
