/*
 * Wraps a baked block model so its quads are shifted at render time to sit against partial blocks:
 * down onto bottom slabs, layer blocks and similar blocks found below, and sideways against a
 * VerticalSlab neighbour whose f_61374_ value matches the chosen direction. emitBlockQuads reads
 * the surrounding states and picks the offsets through computeYTranslation,
 * computeVerticalSlabTranslation and getLichenMossConnectionDirection. It then pushes one quad
 * transform, lets the wrapped model emit its quads through it, and pops it. The transform adds the
 * same delta to all four vertices of each quad, so a shape keeps its form and only its position
 * changes. LichenMoss states take a separate path driven by their PipeBlock flags.
 */
package com.prilevex.client.models;

import com.prilevex.content.blocks.block.BoardsHorizontal;
import com.prilevex.content.blocks.block.Layer;
import com.prilevex.content.blocks.block.Slab;
import com.prilevex.content.blocks.block.SlabLessLayers;
import com.prilevex.content.blocks.block.VerticalSlab;
import com.prilevex.content.blocks.block.directional.SlabDirectionalWaterlogged;
import com.prilevex.content.blocks.block.plants.LichenMoss;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.model.ForwardingBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;

/**
 * Holds no state beyond the wrapped model set in the constructor, so one instance serves every
 * position; all offsets are recomputed on each emitBlockQuads call.
 */
public class XYZBakedModel extends ForwardingBakedModel {
    public XYZBakedModel(BakedModel baseModel) {
        this.wrapped = baseModel;
    }

    @Override
    public boolean isVanillaAdapter() {
        return false;
    }

    @Override
    public void emitBlockQuads(BlockAndTintGetter blockView, BlockState state, BlockPos pos, Supplier<RandomSource> randomSupplier, RenderContext context) {
        // stateBelow is read once and used by both branches for the vertical offset.
        var stateBelow = blockView.m_8055_(pos.m_7495_());
        var blockBelow = stateBelow.m_60734_();
        var translationAmountXZ = 0f;
        var translatableXZ = false;
        var translationAmountY = 0f;
        var translatableY = false;
        Direction directionXZ = null;
        // For LichenMoss, connectedDir is the first set side flag, directionXZ is connectedDir
        // passed through m_122424_, and the neighbour checked for a sideways shift is the one at
        // pos.m_5484_(connectedDir, 1).
        if (state.m_60734_() instanceof LichenMoss) {
            var connectedDir = getLichenMossConnectionDirection(state);
            directionXZ = connectedDir.m_122424_();

            var offsetBlock = blockView.m_8055_(pos.m_5484_(connectedDir, 1));
            // The shift applies only when that neighbour is a VerticalSlab whose f_61374_ equals
            // directionXZ; a zero amount (layers outside 1 to 4) leaves translatableXZ false.
            if (offsetBlock.m_60734_() instanceof VerticalSlab && offsetBlock.m_61143_(BlockStateProperties.f_61374_) == directionXZ) {
                translationAmountXZ = computeVerticalSlabTranslation(offsetBlock);
                translatableXZ = translationAmountXZ != 0;
            }

            // The vertical drop is considered only when the PipeBlock.f_55153_ flag is set;
            // otherwise translationAmountY stays 0 and translatableY false.
            if (state.m_61143_(PipeBlock.f_55153_)) {
                translationAmountY = computeYTranslation(stateBelow);
                translatableY = translationAmountY != 0;

            }

            pushTransform(context, translatableY, translatableXZ, translationAmountY, translationAmountXZ, directionXZ);
        } else {
            // Other blocks take their direction from f_61374_ if present, otherwise from f_61372_
            // only when its value passes m_122434_().m_122479_(); the neighbour at
            // pos.m_5484_(direction.m_122424_(), 1) must be a VerticalSlab with the same f_61374_
            // value.
            if (state.m_61138_(BlockStateProperties.f_61374_)) {
                var direction = state.m_61143_(BlockStateProperties.f_61374_);
                var offsetBlock = blockView.m_8055_(pos.m_5484_(direction.m_122424_(), 1));
                if (offsetBlock.m_60734_() instanceof VerticalSlab && direction == offsetBlock.m_61143_(BlockStateProperties.f_61374_)) {
                    translationAmountXZ = computeVerticalSlabTranslation(offsetBlock);
                    directionXZ = direction;
                    translatableXZ = translationAmountXZ != 0;
                }

            } else if (state.m_61138_(BlockStateProperties.f_61372_) && state.m_61143_(BlockStateProperties.f_61372_).m_122434_().m_122479_()) {
                var direction = state.m_61143_(BlockStateProperties.f_61372_);
                var offsetBlock = blockView.m_8055_(pos.m_5484_(direction.m_122424_(), 1));
                if (offsetBlock.m_60734_() instanceof VerticalSlab && direction == offsetBlock.m_61143_(BlockStateProperties.f_61374_)) {
                    translationAmountXZ = computeVerticalSlabTranslation(offsetBlock);
                    directionXZ = direction;
                    translatableXZ = translationAmountXZ != 0;
                }
            }

            // A bottom SlabBlock below gives -0.5, half a block down; computeYTranslation's first
            // case would return the same value for it.
            if (blockBelow instanceof SlabBlock && stateBelow.m_61143_(BlockStateProperties.f_61397_) == SlabType.BOTTOM) {
                translationAmountY = -0.5f;
                translatableY = true;
            } else {
                translationAmountY = computeYTranslation(stateBelow);
                translatableY = translationAmountY != 0;
            }
            pushTransform(context, translatableY, translatableXZ, translationAmountY, translationAmountXZ, directionXZ);
        }
        // The wrapped model emits its quads while the transform pushed above is on the context's
        // stack, so every quad passes through it.
        super.emitBlockQuads(blockView, state, pos, randomSupplier, context);
        // Matches the single push made by pushTransform on every path; without it the transform
        // would stay on the context's stack.
        context.popTransform();
    }

    /**
     * Pushes exactly one transform on every call, an identity one (quad -> true) when neither
     * offset applies, so the caller's single popTransform is always matched.
     */
    private void pushTransform(RenderContext context, boolean translatableY, boolean translatableXZ, float translationAmountY, float translationAmountXZ, Direction directionXZ) {
        if (translatableY || translatableXZ) {
            // Returning true keeps every quad; the Y and X/Z shifts are independent additions, so
            // their order does not change the result.
            context.pushTransform(quad -> {
                if (translatableY) {
                    translateDown(quad, translationAmountY);
                }
                if (translatableXZ) {
                    translateXZ(quad, translationAmountXZ, directionXZ);
                }
                return true;
            });
        } else {
            context.pushTransform(quad -> true);
        }
    }

    // Vertical offset that drops the model onto the top surface of a partial block below it.
    private float computeYTranslation(BlockState stateBelow) {
        var blockBelow = stateBelow.m_60734_();
        if (blockBelow instanceof SlabBlock && stateBelow.m_61143_(BlockStateProperties.f_61397_) == SlabType.BOTTOM) {
            return -0.5f;
        }
        // A layer count n from 1 to 7 gives -(8 - n) / 8, e.g. 3 layers give -0.625, leaving the
        // model resting 3/8 of a block up; any other count, such as 8, falls through and returns
        // 0.
        if (blockBelow instanceof Layer || blockBelow instanceof SnowLayerBlock) {
            var translationAmountY = 0f;
            switch (stateBelow.m_61143_(BlockStateProperties.f_61417_)) {
                case 1:
                    translationAmountY = -0.875f;
                    break;
                case 2:
                    translationAmountY = -0.75f;
                    break;
                case 3:
                    translationAmountY = -0.625f;
                    break;
                case 4:
                    translationAmountY = -0.5f;
                    break;
                case 5:
                    translationAmountY = -0.375f;
                    break;
                case 6:
                    translationAmountY = -0.25f;
                    break;
                case 7:
                    translationAmountY = -0.125f;
                    break;
            }
            return translationAmountY;

        } else if (blockBelow instanceof Slab && stateBelow.m_61143_(Slab.TYPE_UPDOWN) == Half.BOTTOM) {
            var translationAmountY = 0f;
            // Same eighths mapping as the layer blocks, applied only when Slab.TYPE_UPDOWN is
            // Half.BOTTOM; a top-half Slab falls through to the later checks.
            switch (stateBelow.m_61143_(Slab.LAYERS)) {
                case 1:
                    translationAmountY = -0.875f;
                    break;
                case 2:
                    translationAmountY = -0.75f;
                    break;
                case 3:
                    translationAmountY = -0.625f;
                    break;
                case 4:
                    translationAmountY = -0.5f;
                    break;
                case 5:
                    translationAmountY = -0.375f;
                    break;
                case 6:
                    translationAmountY = -0.25f;
                    break;
                case 7:
                    translationAmountY = -0.125f;
                    break;
            }
            return translationAmountY;

        } else if (blockBelow instanceof SlabLessLayers && stateBelow.m_61143_(SlabLessLayers.TYPE_UPDOWN) == Half.BOTTOM) {
            var translationAmountY = 0f;
            // SlabLessLayers uses a coarser table: 1 to 4 layers give -0.875, -0.75, -0.5 and
            // -0.25, and any other count gives 0.
            switch (stateBelow.m_61143_(SlabLessLayers.LAYERS)) {
                case 1:
                    translationAmountY = -0.875f;
                    break;
                case 2:
                    translationAmountY = -0.75f;
                    break;
                case 3:
                    translationAmountY = -0.5f;
                    break;
                case 4:
                    translationAmountY = -0.25f;
                    break;
            }
            return translationAmountY;

        } else if (blockBelow instanceof BoardsHorizontal && stateBelow.m_61143_(SlabDirectionalWaterlogged.TYPE_UPDOWN) == Half.BOTTOM) {
            // A bottom BoardsHorizontal, checked through SlabDirectionalWaterlogged.TYPE_UPDOWN,
            // gives a fixed drop of -0.53125, which is 17/32 of a block.
            return -0.53125f;
        }

        // Any other block below, full blocks and air included, means no vertical shift.
        return 0f;
    }

    /**
     * Returns a negative amount along directionXZ from VerticalSlab.LAYERS; counts outside 1 to 4
     * give 0, which the callers treat as no shift.
     */
    private float computeVerticalSlabTranslation(BlockState offsetBlock) {
        var translationAmountXZ = 0f;
        switch (offsetBlock.m_61143_(VerticalSlab.LAYERS)) {
            case 1:
                translationAmountXZ = -0.875f;
                break;
            case 2:
                translationAmountXZ = -0.75f;
                break;
            case 3:
                translationAmountXZ = -0.5f;
                break;
            case 4:
                translationAmountXZ = -0.25f;
                break;
        }
        return translationAmountXZ;
    }

    /**
     * Checks the flags in the fixed order f_55148_, f_55149_, f_55150_, f_55151_ and returns
     * NORTH, EAST, SOUTH or WEST for the first one set; with several set the earliest wins, and
     * with none set it falls back to NORTH.
     */
    private Direction getLichenMossConnectionDirection(BlockState state) {
        if (state.m_61143_(PipeBlock.f_55148_)) {
            return Direction.NORTH;
        }
        if (state.m_61143_(PipeBlock.f_55149_)) {
            return Direction.EAST;
        }
        if (state.m_61143_(PipeBlock.f_55150_)) {
            return Direction.SOUTH;
        }
        if (state.m_61143_(PipeBlock.f_55151_)) {
            return Direction.WEST;
        }
        return Direction.NORTH;
    }

    /**
     * Adds translationAmount unchanged, so the negative values from computeYTranslation move quads
     * down and a positive value would move them up.
     */
    public void translateDown(MutableQuadView quad, float translationAmount) {
        translate(quad, 0f, translationAmount, 0f);
    }

    /**
     * NORTH and WEST negate the amount, EAST and SOUTH use it as is, so -0.25 toward NORTH adds
     * 0.25 to z; UP or DOWN leave both deltas at 0.
     */
    public void translateXZ(MutableQuadView quad, float translationAmount, Direction direction) {
        var x = 0f;
        var z = 0f;
        switch (direction) {
            case NORTH:
                z = -translationAmount;
                break;
            case EAST:
                x = translationAmount;
                break;
            case SOUTH:
                z = translationAmount;
                break;
            case WEST:
                x = -translationAmount;
                break;
        }
        translate(quad, x, 0, z);
    }

    /**
     * Adds the same delta to each of a quad's four vertices; normals and UVs are left as they
     * were.
     */
    private void translate(MutableQuadView quad, float dx, float dy, float dz) {
        for (int i = 0; i < 4; i++) {
            quad.pos(i, quad.x(i) + dx, quad.y(i) + dy, quad.z(i) + dz);
        }
    }
}
