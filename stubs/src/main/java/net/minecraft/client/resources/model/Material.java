// Stand-in for Minecraft 1.20.1's Material: a texture on an atlas, drawn through the atlas's render type.
package net.minecraft.client.resources.model;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class Material {
    private final ResourceLocation atlasLocation;
    private final ResourceLocation texture;

    public Material(ResourceLocation atlasLocation, ResourceLocation texture) {
        this.atlasLocation = atlasLocation;
        this.texture = texture;
    }

    /**
     * The buffer is not wrapped to the sprite's UVs, unlike Minecraft.
     */
    public VertexConsumer m_119194_(MultiBufferSource buffers, Function<ResourceLocation, RenderType> renderTypeGetter) {
        return buffers.m_6299_(renderTypeGetter.apply(atlasLocation));
    }
}
