// Stand-in for Minecraft 1.20.1's Fluid: a fluid with its default state.
package net.minecraft.world.level.material;

public class Fluid {
    private final FluidState defaultState = new FluidState(this);

    public final FluidState m_76145_() {
        return defaultState;
    }
}
