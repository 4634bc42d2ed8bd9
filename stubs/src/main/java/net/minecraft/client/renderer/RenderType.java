// Stand-in for Minecraft 1.20.1's RenderType: how a texture is drawn.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    /**
     * Each call makes a new instance, unlike Minecraft, which caches them.
     */
    public static RenderType m_110446_(ResourceLocation texture) {
        return new RenderType("entity_solid " + texture);
    }

    @Override
    public String toString() {
        return name;
    }
}
