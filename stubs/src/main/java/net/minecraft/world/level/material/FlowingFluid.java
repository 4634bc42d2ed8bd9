// Stand-in for Minecraft 1.20.1's FlowingFluid: a fluid with a source state.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    public FluidState m_76068_(boolean falling) {
        return m_76145_();
    }
}
