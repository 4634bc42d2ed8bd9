// Stand-in for Minecraft 1.20.1's VertexConsumer: where a model's vertices go (no GL here).
package com.mojang.blaze3d.vertex;

/**
 * Declares no methods here, unlike the game's VertexConsumer, which takes vertex data.
 */
public interface VertexConsumer {
}
