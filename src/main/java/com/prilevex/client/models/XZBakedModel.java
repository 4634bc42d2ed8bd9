/*
 * Wraps a baked block model and shifts its quads sideways against a VerticalSlab neighbour, with
 * no vertical handling. emitBlockQuads picks a direction from f_61374_ or a qualifying f_61372_
 * and inspects the neighbour at pos.m_5484_(direction.m_122424_(), 1). It then pushes one
 * transform, lets the wrapped model emit through it and pops it again.
 */
package com.prilevex.client.models;

import com.prilevex.content.blocks.block.VerticalSlab;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.model.ForwardingBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class XZBakedModel extends ForwardingBakedModel {
    public XZBakedModel(BakedModel baseModel) {
        this.wrapped = baseModel;
    }

    @Override
    public boolean isVanillaAdapter() {
        return false;
    }

    @Override
    public void emitBlockQuads(BlockAndTintGetter blockView, BlockState state, BlockPos pos, Supplier<RandomSource> randomSupplier, RenderContext context) {
        var translationAmountXZ = 0f;
        var translatableXZ = false;
        Direction directionXZ = null;
        Direction direction = null;
        // f_61374_ takes priority; f_61372_ is used only when its value passes
        // m_122434_().m_122479_(), otherwise direction stays null and nothing is shifted.
        if (state.m_61138_(BlockStateProperties.f_61374_)) {
            direction = state.m_61143_(BlockStateProperties.f_61374_);
        } else if (state.m_61138_(BlockStateProperties.f_61372_) && state.m_61143_(BlockStateProperties.f_61372_).m_122434_().m_122479_()) {
            direction = state.m_61143_(BlockStateProperties.f_61372_);
        }
        if (direction != null) {
            var offsetBlock = blockView.m_8055_(pos.m_5484_(direction.m_122424_(), 1));
            if (offsetBlock.m_60734_() instanceof VerticalSlab) {
                // With f_61374_ the neighbour's f_61374_ must match; with f_61372_ translatableXZ
                // becomes true for any VerticalSlab neighbour, and on a mismatch the amount stays
                // 0, so the pushed transform moves nothing.
                if (state.m_61138_(BlockStateProperties.f_61374_)) {
                    if (direction == offsetBlock.m_61143_(BlockStateProperties.f_61374_)) {
                        translationAmountXZ = getTranslationAmount(offsetBlock);
                        directionXZ = direction;
                        translatableXZ = true;
                    }
                } else {
                    if (direction == offsetBlock.m_61143_(BlockStateProperties.f_61374_)) {
                        translationAmountXZ = getTranslationAmount(offsetBlock);
                    }
                    directionXZ = direction;
                    translatableXZ = true;
                }
            }
        }

        if (translatableXZ) {
            // Copies into effectively final locals, as the lambda requires, since the originals
            // are reassigned above.
            var finalTranslation = translationAmountXZ;
            var finalDirection = directionXZ;
            context.pushTransform(quad -> {
                translateXZ(quad, finalTranslation, finalDirection);
                return true;
            });
        } else {
            // An identity transform is still pushed so the popTransform below is always matched.
            context.pushTransform(quad -> true);
        }
        super.emitBlockQuads(blockView, state, pos, randomSupplier, context);
        context.popTransform();
    }

    /**
     * Layers 1 to 4 give -0.875, -0.75, -0.5 and -0.25, and any other count gives 0, the same
     * table as computeVerticalSlabTranslation in XYZBakedModel.
     */
    private float getTranslationAmount(BlockState offsetBlock) {
        return switch (offsetBlock.m_61143_(VerticalSlab.LAYERS)) {
            case 1 -> -0.875f;
            case 2 -> -0.75f;
            case 3 -> -0.5f;
            case 4 -> -0.25f;
            default -> 0f;
        };
    }

    /**
     * Negates the amount for NORTH and WEST, so -0.5 toward NORTH adds 0.5 to each vertex's z; y
     * is written back unchanged for all four vertices.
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
        for (int i = 0; i < 4; i++) {
            quad.pos(i, quad.x(i) + x, quad.y(i), quad.z(i) + z);
        }
    }
}
