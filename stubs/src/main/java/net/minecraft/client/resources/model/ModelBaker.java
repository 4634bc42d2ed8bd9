// Stand-in for Minecraft 1.20.1's ModelBaker.
package net.minecraft.client.resources.model;

public interface ModelBaker {
}
