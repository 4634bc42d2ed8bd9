/*
 * Checks the offset models that the mod's model-loading plugin installs: which block states get an
 * XYZBakedModel, and how far the XYZ and XZ models move their quads for the blocks around them.
 * The models map is filled once by Host.loadModels, after Host.start has run the mod's
 * entrypoints. Each test then builds blocks in its own Level and calls Host.draw, which returns
 * the lowest x, y and z over the drawn quads. A cube left in place reads 0, 0, 0, and a negative y
 * means the quads were lowered.
 */
package com.prilevex;

import static org.junit.jupiter.api.Assertions.*;

import com.prilevex.client.models.XYZBakedModel;
import com.prilevex.client.models.XZBakedModel;
import com.prilevex.client.models.XZUnbakedModel;
import com.prilevex.content.blocks.block.Slab;
import com.prilevex.content.blocks.block.SlabLessLayers;
import com.prilevex.content.blocks.block.VerticalSlab;
import com.prilevex.content.blocks.block.directional.SlabDirectionalWaterlogged;
import com.prilevex.core.asset.annotation.SpecialOffset;

import host.Host;

import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OffsetModelsTest {
    /**
     * Shared by every test and keyed by the exact BlockState, so a state with any property changed
     * is its own entry; loadModels makes one for every state of every registered block.
     */
    static Map<BlockState, BakedModel> models;
    /**
     * JUnit makes a new instance for each test, so each test starts from a fresh level. These
     * initializers run after the static load, once the blocks are registered.
     */
    final Level level = new Level(true);
    /**
     * One above the origin, so the block under it sits at y 0.
     */
    final BlockPos pos = new BlockPos(0, 1, 0);
    final BlockState toggle = Host.block(ToggleBlocksTest.OFFSET).m_49966_();

    @BeforeAll
    static void load() throws Exception {
        Host.start();
        models = Host.loadModels();
    }

    /**
     * Writes the given block under pos and the offset toggle at pos, then draws. Calls within one
     * test overwrite the same two spots, while blocks set elsewhere, such as a side neighbour,
     * stay.
     */
    float[] drawOn(BlockState below) {
        level.m_7731_(pos.m_7495_(), below, 3);
        level.m_7731_(pos, toggle, 3);
        return Host.draw(models, level, pos);
    }

    @Test
    void pluginWrapsExactlyTheSpecialOffsetBlocks() {
        models.forEach((state, model) -> {
            boolean offset = state.m_60734_().getClass().isAnnotationPresent(SpecialOffset.class);
            // A SpecialOffset block must be wrapped; any other must keep Host's Cube, so the
            // plugin has to hand back the model it got.
            assertEquals(offset ? XYZBakedModel.class : Host.Cube.class, model.getClass(), state.toString());
        });
    }

    @Test
    void xyzModelSinksOntoAPartialBlockAndLeansOnAVerticalSlab() {
        // A bottom vanilla slab is half a block high, so the quads drop by 0.5 while x and z stay
        // 0.
        assertArrayEquals(new float[]{0, -0.5f, 0}, drawOn(new SlabBlock(BlockBehaviour.Properties.m_284310_()).m_49966_()
                .m_61124_(BlockStateProperties.f_61397_, SlabType.BOTTOM)));
        // Vertical slab west of pos, facing east toward it, with 3 layers; the slab under pos from
        // drawOn is still there for the draws below.
        level.m_7731_(pos.m_121945_(Direction.WEST), Host.block("prilevex:vertical_slab").m_49966_()
                .m_61124_(BlockStateProperties.f_61374_, Direction.EAST).m_61124_(VerticalSlab.LAYERS, 3), 3);
        level.m_7731_(pos, toggle.m_61124_(BlockStateProperties.f_61374_, Direction.EAST), 3);
        // Facing the slab, the toggle also shifts 0.5 west, and the drop from the slab below
        // holds.
        assertArrayEquals(new float[]{-0.5f, -0.5f, 0}, Host.draw(models, level, pos));
        level.m_7731_(pos, toggle.m_61124_(BlockStateProperties.f_61374_, Direction.WEST), 3);
        // Facing away from the slab, only the drop remains.
        assertArrayEquals(new float[]{0, -0.5f, 0}, Host.draw(models, level, pos));
    }

    @Test
    void lichenMossSinksOnlyWithDown() {
        level.m_7731_(pos.m_7495_(), Host.block("prilevex:slab").m_49966_().m_61124_(Slab.TYPE_UPDOWN, Half.BOTTOM).m_61124_(Slab.LAYERS, 2), 3);
        BlockState moss = Host.block("prilevex:lichen_moss").m_49966_();
        level.m_7731_(pos, moss, 3);
        // A bottom slab of 2 layers is 2 × 0.125 = 0.25 high, so the moss in its default state
        // drops 1 - 0.25 = 0.75.
        assertArrayEquals(new float[]{0, -0.75f, 0}, Host.draw(models, level, pos));
        level.m_7731_(pos, moss.m_61124_(PipeBlock.f_55153_, false), 3);
        // With the DOWN face property false, the moss stays where the cube puts it, even over the
        // same slab.
        assertArrayEquals(new float[]{0, 0, 0}, Host.draw(models, level, pos));
    }

    @Test
    void xzModelLeansOnAVerticalSlabOnly() {
        BlockState plain = Host.block("prilevex:horizontal_directional_toggle_4").m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH);
        // The plain toggle has no SpecialOffset, so its loaded model is a Cube. The XZ model is
        // therefore built and baked by hand and given to draw through a one-entry map.
        BakedModel xz = new XZUnbakedModel(new Host.Cube()).m_7611_(null, null, null, null);
        assertInstanceOf(XZBakedModel.class, xz);
        level.m_7731_(pos.m_121945_(Direction.SOUTH), Host.block("prilevex:vertical_slab").m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH), 3);
        level.m_7731_(pos.m_7495_(), Host.block("prilevex:slab").m_49966_().m_61124_(Slab.TYPE_UPDOWN, Half.BOTTOM), 3);
        level.m_7731_(pos, plain, 3);
        // Only z moves, 0.875 toward the south slab that faces it; the bottom slab below does not
        // lower an XZ model.
        assertArrayEquals(new float[]{0, 0, 0.875f}, Host.draw(Map.of(plain, xz), level, pos));
    }

    @Test
    void yOffsetFollowsTheHeightOfTheBlockBelow() {
        BlockState layer = Host.block("prilevex:layer").m_49966_();
        BlockState snow = new SnowLayerBlock(BlockBehaviour.Properties.m_284310_()).m_49966_();
        BlockState slab = Host.block("prilevex:slab").m_49966_().m_61124_(Slab.TYPE_UPDOWN, Half.BOTTOM);
        BlockState slabLess = Host.block("prilevex:slab_less_layers").m_49966_().m_61124_(SlabLessLayers.TYPE_UPDOWN, Half.BOTTOM);
        BlockState boards = Host.block("prilevex:boards_horizontal").m_49966_();
        // Each expected y is minus the part of the cell that the block below leaves empty above
        // its top; the default layer state leaves 0.875.
        assertEquals(-0.875f, drawOn(layer)[1]);
        // Seven snow layers stand 7 × 0.125 = 0.875 high, so the drop is 0.125; eight layers fill
        // the cell and nothing moves.
        assertEquals(-0.125f, drawOn(snow.m_61124_(BlockStateProperties.f_61417_, 7))[1]);
        assertEquals(0f, drawOn(snow.m_61124_(BlockStateProperties.f_61417_, 8))[1]);
        // Three slab layers stand 0.375 high, leaving 0.625; the same layers on the top half give
        // no drop.
        assertEquals(-0.625f, drawOn(slab.m_61124_(Slab.LAYERS, 3))[1]);
        assertEquals(0f, drawOn(slab.m_61124_(Slab.LAYERS, 3).m_61124_(Slab.TYPE_UPDOWN, Half.TOP))[1]);
        // Going from 3 to 4 layers of this block raises its top by 0.25, from 0.5 to 0.75.
        assertEquals(-0.5f, drawOn(slabLess.m_61124_(SlabLessLayers.LAYERS, 3))[1]);
        assertEquals(-0.25f, drawOn(slabLess.m_61124_(SlabLessLayers.LAYERS, 4))[1]);
        // Boards on the top half give no drop; on the bottom half the toggle sinks 0.53125.
        assertEquals(0f, drawOn(boards.m_61124_(SlabDirectionalWaterlogged.TYPE_UPDOWN, Half.TOP))[1]);
        assertEquals(-0.53125f, drawOn(boards.m_61124_(SlabDirectionalWaterlogged.TYPE_UPDOWN, Half.BOTTOM))[1]);
    }
}
