// Stand-in for Minecraft 1.20.1's ParticleType: a particle kind and the deserializer of its data.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    private final ParticleOptions.Deserializer<T> deserializer;

    /**
     * overrideLimiter is ignored here.
     */
    protected ParticleType(boolean overrideLimiter, ParticleOptions.Deserializer<T> deserializer) {
        this.deserializer = deserializer;
    }

    public ParticleOptions.Deserializer<T> m_123743_() {
        return deserializer;
    }
}
