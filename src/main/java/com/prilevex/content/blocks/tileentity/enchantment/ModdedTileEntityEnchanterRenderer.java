/*
 * Draws the animated book above a modded enchanting table on the client. The book model is built
 * once from the context's baked layer. Each render call reads the block entity's time, rotation,
 * flip and open fields and blends old and new values by the partial tick, so motion stays smooth
 * between ticks. It then draws the model with the enchanting book texture inside a pushed and
 * popped pose.
 */
package com.prilevex.content.blocks.tileentity.enchantment;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.BookModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Quaternionf;

@OnlyIn(Dist.CLIENT)
public class ModdedTileEntityEnchanterRenderer implements BlockEntityRenderer<ModdedEnchantingTableTileEntity>
{
    public static final Material BOOK_LOCATION = new Material(TextureAtlas.f_118259_, new ResourceLocation("entity/enchanting_table_book"));
    private final BookModel bookModel;
    public ModdedTileEntityEnchanterRenderer(BlockEntityRendererProvider.Context enchantmentTableRendererCtx)
    {
        this.bookModel = new BookModel(enchantmentTableRendererCtx.m_173582_(ModelLayers.f_171271_));
    }

    public void m_6922_(ModdedEnchantingTableTileEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay) {
        pPoseStack.m_85836_();
        pPoseStack.m_85837_(0.5D, 0.75D, 0.5D);
        float time = pBlockEntity.time + pPartialTick;
        // The height is 0.1 plus 0.01 times the sine of time times 0.1, so the book bobs between
        // 0.09 and 0.11 blocks above the base offset.
        pPoseStack.m_85837_(0.0D, 0.1F + Mth.m_14031_(time * 0.1F) * 0.01F, 0.0D);

        // Wrap the rotation difference into [-PI, PI)
        float rotDiff;
        for(rotDiff = pBlockEntity.rot - pBlockEntity.oRot; rotDiff >= (float)Math.PI; rotDiff -= ((float)Math.PI * 2F)) {
        }

        while(rotDiff < -(float)Math.PI) {
            rotDiff += ((float)Math.PI * 2F);
        }

        // Adding the wrapped difference turns the book the shorter way. For example, oRot 3.0 and
        // rot -3.0 give a raw difference of -6.0, which wraps to about 0.28, so the book swings
        // through PI instead of nearly a full circle.
        float rotation = pBlockEntity.oRot + rotDiff * pPartialTick;
        pPoseStack.m_252781_(new Quaternionf().fromAxisAngleRad(0,1,0, -rotation));
        pPoseStack.m_252781_(new Quaternionf().fromAxisAngleDeg(0, 0, 1, 80));
        float flip = Mth.m_14179_(pPartialTick, pBlockEntity.oFlip, pBlockEntity.flip);
        // The two pages sit half a cycle apart. The fractional part times 1.6 minus 0.3 spans -0.3
        // to 1.3, and the later clamp to 0–1 holds each page at an edge for part of the cycle.
        float rightPageFlip = Mth.m_14187_(flip + 0.25F) * 1.6F - 0.3F;
        float leftPageFlip = Mth.m_14187_(flip + 0.75F) * 1.6F - 0.3F;
        float open = Mth.m_14179_(pPartialTick, pBlockEntity.oOpen, pBlockEntity.open);
        this.bookModel.m_102292_(time, Mth.m_14036_(rightPageFlip, 0.0F, 1.0F), Mth.m_14036_(leftPageFlip, 0.0F, 1.0F), open);
        VertexConsumer vertexconsumer = BOOK_LOCATION.m_119194_(pBufferSource, RenderType::m_110446_);
        this.bookModel.m_102316_(pPoseStack, vertexconsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        // Popping restores the pose stack, so this block's translations and rotations do not leak
        // into later renders.
        pPoseStack.m_85849_();
    }
}
