/*
 * Binds the table renderer to the block entity type, and while models load it swaps the
 * block-state models of SpecialOffset blocks for offset wrappers. wrapOffsetModel finds the block
 * named by each variant model id and picks the wrapper from the annotation's offsetType. Item
 * models and models of unannotated blocks are returned unchanged.
 */
package com.prilevex.client;

import com.prilevex.Prilevex;
import com.prilevex.client.models.XYZUnbakedModel;
import com.prilevex.client.models.XZUnbakedModel;
import com.prilevex.content.blocks.tileentity.enchantment.ModdedTileEntityEnchanterRenderer;
import com.prilevex.core.asset.annotation.SpecialOffset;
import com.prilevex.core.block.builder.SpecialOffsetType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelModifier;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client entrypoint: registers the enchanting table renderer and wraps the block-state models of
 * blocks marked with SpecialOffset.
 */
@OnlyIn(Dist.CLIENT)
public class PrilevexClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Reads Prilevex.ENCHANTING_TABLE, so the main initializer must already have set it.
        BlockEntityRenderers.m_173590_(Prilevex.ENCHANTING_TABLE, ModdedTileEntityEnchanterRenderer::new);
        ModelLoadingPlugin.register(pluginContext -> pluginContext.modifyModelOnLoad().register(PrilevexClient::wrapOffsetModel));
    }

    private static UnbakedModel wrapOffsetModel(UnbakedModel model, ModelModifier.OnLoad.Context context) {
        // Only block-state variant ids are handled; the inventory variant is the item model, and
        // ids that are not ModelResourceLocation pass straight through.
        if (context.id() instanceof ModelResourceLocation id && !id.m_119448_().equals("inventory")) {
            var block = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(id.m_135827_(), id.m_135815_()));
            // getClass() gives the concrete block class, and SpecialOffset is not marked
            // inherited, so only a class that carries the annotation itself, such as LichenMoss,
            // is wrapped.
            SpecialOffset offset = block.getClass().getAnnotation(SpecialOffset.class);
            if (offset != null) {
                // XYZ gets XYZUnbakedModel; XZ, the only other value, gets XZUnbakedModel.
                return offset.offsetType() == SpecialOffsetType.XYZ ? new XYZUnbakedModel(model) : new XZUnbakedModel(model);
            }
        }
        return model;
    }
}
