// Stand-in for Minecraft 1.20.1's BakedQuad: four vertices, here packed as x, y, z float bits each.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

public class BakedQuad {
    private final int[] vertices;

    /**
     * Only the vertices are kept.
     */
    public BakedQuad(int[] vertices, int tintIndex, Direction direction, TextureAtlasSprite sprite, boolean shade) {
        this.vertices = vertices;
    }

    public int[] m_111303_() {
        return vertices;
    }
}
