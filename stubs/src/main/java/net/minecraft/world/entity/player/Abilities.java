// Stand-in for Minecraft 1.20.1's Abilities: whether the player may build.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35938_ = true;
}
