/*
 * Exercises the toggle blocks through Host as the game would: registration, facing and starting
 * value on placement, waterlogging, cycling on use, the offset flag chosen from the clicked
 * neighbour, and mirroring of the corner toggle. Host.start runs the mod's entrypoints once,
 * before any test. JUnit builds a fresh instance for each test, so every test gets its own Level
 * and a player standing at (0, 1, 5), south of the origin, turned by 180. toggleOf finds the
 * counter property of whichever toggle block a state belongs to.
 */
package com.prilevex;

import static org.junit.jupiter.api.Assertions.*;

import com.prilevex.content.blocks.block.Slab;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalToggle4OffsetY;
import com.prilevex.core.block.base.HorizontalDirectionalShape;

import host.Host;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToggleBlocksTest {
    /**
     * Also read by OffsetModelsTest as the block whose model gets wrapped.
     */
    static final String OFFSET = "prilevex:horizontal_directional_toggle_4_offset_y";
    /**
     * Suffixes after "prilevex:horizontal_directional_", 17 in all. The waterlogged ones must
     * start with "waterlogged", because the placement test ties that prefix to the state's
     * properties.
     */
    static final List<String> TOGGLES = List.of("toggle_3", "toggle_4", "toggle_5", "toggle_5_corner", "toggle_6",
            "toggle_3_offset_y", "toggle_4_offset_y", "toggle_5_offset_y", "toggle_6_offset_y",
            "waterlogged_toggle_2", "waterlogged_toggle_3", "waterlogged_toggle_4", "waterlogged_toggle_5",
            "waterlogged_toggle_2_offset_y", "waterlogged_toggle_3_offset_y", "waterlogged_toggle_4_offset_y", "waterlogged_toggle_5_offset_y");

    final Level level = new Level(true);
    /**
     * Stands 5 blocks south of the origin, so toggles placed at the origin face SOUTH, back toward
     * this player.
     */
    final Player facingNorth = new Player(level, new BlockPos(0, 1, 5), 180);

    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    /**
     * A full block with default properties: the case where no offset may be set.
     */
    static Block plain() {
        return new Block(BlockBehaviour.Properties.m_284310_());
    }

    @Test
    void startRegistersEveryPlacedBlockWithItsItemTheTableTypeAndTheParticle() {
        for (String id : List.of("slab", "slab_less_layers", "vertical_slab", "layer", "boards_horizontal", "lichen_moss", "modded_enchanting_table")) {
            assertNotNull(Host.block("prilevex:" + id), id);
        }
        // The item under each toggle id must be a BlockItem for the same block instance. A failed
        // cast or a different block fails the test.
        for (String toggle : TOGGLES) {
            ResourceLocation id = new ResourceLocation("prilevex:horizontal_directional_" + toggle);
            assertSame(BuiltInRegistries.f_256975_.m_7745_(id), ((BlockItem) BuiltInRegistries.f_257033_.m_7745_(id)).m_40614_());
        }
        assertSame(Prilevex.ENCHANTING_TABLE, BuiltInRegistries.f_257049_.m_7745_(new ResourceLocation("prilevex:enchanting_table")));
        assertNotNull(BuiltInRegistries.f_257034_.m_7745_(new ResourceLocation("prilevex:animal")));
    }

    @Test
    void everyToggleFacesThePlayerAndStartsAtOne() {
        for (String toggle : TOGGLES) {
            // Clicking the top of the origin puts each toggle at (0, 1, 0), replacing the one
            // placed before it.
            BlockState state = Host.place(level, facingNorth, "prilevex:horizontal_directional_" + toggle, new BlockPos(0, 0, 0), Direction.UP);
            assertEquals(Direction.SOUTH, state.m_61143_(HorizontalDirectionalShape.DIRECTION), toggle);
            assertEquals(1, state.m_61143_(toggleOf(state)), toggle);
            // Waterlogged ids must carry f_61362_ set false, since there is no water here; for
            // every other id the right side must come out false.
            assertEquals(toggle.startsWith("waterlogged"), state.m_61138_(BlockStateProperties.f_61362_) && !state.m_61143_(BlockStateProperties.f_61362_), toggle);
        }
        Player facingEast = new Player(level, new BlockPos(-5, 1, 0), 270);
        // From x -5 with a turn of 270, the player is west of the origin, so the toggle faces WEST
        // toward them.
        assertEquals(Direction.WEST, Host.place(level, facingEast, OFFSET, new BlockPos(0, 0, 0), Direction.UP).m_61143_(HorizontalDirectionalShape.DIRECTION));
    }

    /**
     * Finds the property named "toggle" by name rather than through one shared constant, so the
     * same check works for every toggle block. A state without such a property throws
     * NoSuchElementException and fails the test.
     */
    static IntegerProperty toggleOf(BlockState state) {
        return (IntegerProperty) state.m_61148_().keySet().stream().filter(p -> p.m_61708_().equals("toggle")).findFirst().orElseThrow();
    }

    @Test
    void waterloggedTogglePlacedIntoWaterKeepsIt() {
        BlockPos water = new BlockPos(0, 1, 0);
        // The water goes where the toggle will land, one above the clicked block.
        level.m_7731_(water, Blocks.f_49990_.m_49966_(), 3);
        BlockState state = Host.place(level, facingNorth, "prilevex:horizontal_directional_waterlogged_toggle_2_offset_y", water.m_7495_(), Direction.UP);
        assertTrue(state.m_61143_(BlockStateProperties.f_61362_));
        assertTrue(level.m_6425_(water).m_192917_(Fluids.f_76193_));
        // With f_61362_ cleared the state reports no water, so the water at that spot comes from
        // the flag.
        assertFalse(state.m_61124_(BlockStateProperties.f_61362_, false).m_60819_().m_192917_(Fluids.f_76193_));
    }

    @Test
    void useCyclesToggleAndWrapsForABuilderOnly() {
        BlockPos pos = new BlockPos(0, 1, 0);
        BlockState state = Host.place(level, facingNorth, "prilevex:horizontal_directional_waterlogged_toggle_3", pos.m_7495_(), Direction.UP);
        BlockHitResult hit = new BlockHitResult(new Vec3(0, 1, 0), Direction.UP, pos, false);
        // Three uses step the value from 1 to 2 to 3 and then wrap to 1, so toggle_3 runs from 1
        // to 3.
        for (int expected : new int[]{2, 3, 1}) {
            assertEquals(InteractionResult.SUCCESS, state.m_60734_().m_6227_(state, level, pos, facingNorth, InteractionHand.MAIN_HAND, hit));
            // Re-read after each use, so the next use acts on the new value rather than the stale
            // local state.
            state = level.m_8055_(pos);
            assertEquals(expected, state.m_61143_(toggleOf(state)));
        }
        Player visitor = new Player(level, new BlockPos(0, 1, 5), 180);
        // With f_35938_ cleared, the use must return FAIL and leave the very same state in the
        // level.
        visitor.m_150110_().f_35938_ = false;
        assertEquals(InteractionResult.FAIL, state.m_60734_().m_6227_(state, level, pos, visitor, InteractionHand.MAIN_HAND, hit));
        assertSame(state, level.m_8055_(pos));
    }

    /**
     * Writes the neighbour at the origin and places the offset toggle by clicking the given face,
     * so the toggle lands on that side. It returns the toggle's offset flag and checks that an
     * offset toggle has collision shape Shapes.m_83040_ and any other has Shapes.m_83144_. Each
     * call overwrites the origin in the shared level.
     */
    boolean offsetWhenPlacedOn(BlockState neighbour, Direction face) {
        level.m_7731_(new BlockPos(0, 0, 0), neighbour, 3);
        BlockState state = Host.place(level, facingNorth, OFFSET, new BlockPos(0, 0, 0), face);
        boolean offset = state.m_61143_(HorizontalDirectionalToggle4OffsetY.OFFSET_TOGGLE);
        assertSame(offset ? Shapes.m_83040_() : Shapes.m_83144_(), state.m_60734_().m_5939_(state, level, new BlockPos(0, 1, 0), CollisionContext.m_82749_()));
        return offset;
    }

    @Test
    void offsetYIsSetOnPartialBlocksBelowAndAMatchingVerticalSlabOnly() {
        // Each partial block must set the flag when clicked on top and not when clicked from
        // below.
        for (BlockState below : List.of(Host.block("prilevex:slab").m_49966_(), new SlabBlock(BlockBehaviour.Properties.m_284310_()).m_49966_(),
                Host.block("prilevex:layer").m_49966_(), new SnowLayerBlock(BlockBehaviour.Properties.m_284310_()).m_49966_(),
                Host.block("prilevex:slab_less_layers").m_49966_(), Host.block("prilevex:boards_horizontal").m_49966_())) {
            assertTrue(offsetWhenPlacedOn(below, Direction.UP), below.toString());
            assertFalse(offsetWhenPlacedOn(below, Direction.DOWN), below.toString());
        }
        assertFalse(offsetWhenPlacedOn(plain().m_49966_(), Direction.UP));
        BlockState verticalSlab = Host.block("prilevex:vertical_slab").m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST);
        // A vertical slab facing EAST sets the flag only when its EAST face is clicked, not its
        // west face or its top.
        assertTrue(offsetWhenPlacedOn(verticalSlab, Direction.EAST));
        assertFalse(offsetWhenPlacedOn(verticalSlab, Direction.WEST));
        assertFalse(offsetWhenPlacedOn(verticalSlab, Direction.UP));
        // A Prilevex slab of 8 layers clicked on its side sets nothing.
        assertFalse(offsetWhenPlacedOn(Host.block("prilevex:slab").m_49966_().m_61124_(Slab.LAYERS, 8), Direction.EAST));
    }

    @Test
    void cornerToggleMirrorsDiagonally() {
        Block corner = Host.block("prilevex:horizontal_directional_toggle_5_corner");
        // Each pair must swap under its mirror, the first two under FRONT_BACK and the last two
        // under LEFT_RIGHT; both directions of every pair are checked.
        Direction[][] pairs = {{Direction.NORTH, Direction.EAST}, {Direction.SOUTH, Direction.WEST}, {Direction.NORTH, Direction.WEST}, {Direction.EAST, Direction.SOUTH}};
        for (int i = 0; i < pairs.length; i++) {
            Mirror mirror = i < 2 ? Mirror.FRONT_BACK : Mirror.LEFT_RIGHT;
            for (int side = 0; side < 2; side++) {
                BlockState state = corner.m_49966_().m_61124_(HorizontalDirectionalShape.DIRECTION, pairs[i][side]);
                assertEquals(pairs[i][1 - side], corner.m_6943_(state, mirror).m_61143_(HorizontalDirectionalShape.DIRECTION));
            }
        }
        BlockState north = corner.m_49966_();
        // Mirror.NONE must return the exact state it was given, not just an equal one.
        assertSame(north, corner.m_6943_(north, Mirror.NONE));
    }
}
