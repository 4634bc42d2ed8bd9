/*
 * Wraps an UnbakedModel so that baking yields an XYZBakedModel around the normally baked result.
 * m_7970_ and m_5500_ go unchanged to the wrapped model, so everything before baking behaves as it
 * did, and only m_7611_ adds the wrapper.
 */
package com.prilevex.client.models;

import java.util.Collection;
import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class XYZUnbakedModel implements UnbakedModel {
    private final UnbakedModel baseModel;

    public XYZUnbakedModel(UnbakedModel unbakedModel) {
        this.baseModel = unbakedModel;
    }

    @Override
    public Collection<ResourceLocation> m_7970_() {
        return baseModel.m_7970_();
    }

    @Override
    public void m_5500_(Function<ResourceLocation, UnbakedModel> modelLoader) {
        baseModel.m_5500_(modelLoader);
    }

    @Nullable
    @Override
    public BakedModel m_7611_(ModelBaker loader, Function<Material, TextureAtlasSprite> textureGetter, ModelState rotationContainer, ResourceLocation modelId) {
        // Whatever the wrapped model's m_7611_ returns is passed as is into the XYZBakedModel
        // constructor, which renders by forwarding to it.
        return new XYZBakedModel(baseModel.m_7611_(loader, textureGetter, rotationContainer, modelId));
    }
}
