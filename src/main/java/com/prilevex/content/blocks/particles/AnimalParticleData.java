package com.prilevex.content.blocks.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;

public class AnimalParticleData implements ParticleOptions
{
    private ParticleType animalParticleType;
    public AnimalParticleData(ParticleType particleType)
    {
        animalParticleType = particleType;
    }

    public AnimalParticleData()
    {
    }

    /**
     * The no-argument constructor leaves the type null; both deserializers pass on the type they
     * are given, so instances read from a command or the network return it here.
     */
    @Override
    public ParticleType<AnimalParticleData> m_6012_()
    {
        return this.animalParticleType;
    }

    @Override
    public void m_7711_(FriendlyByteBuf pBuffer) {}

    @Override
    public String m_5942_() { return BuiltInRegistries.f_257034_.m_7981_(this.animalParticleType).toString(); }

    /**
     * Both parse paths ignore their input and keep the given type.
     */
    public static final Deserializer<AnimalParticleData> DESERIALIZER = new Deserializer<AnimalParticleData>()
    {
        @Override
        public AnimalParticleData m_5739_(ParticleType<AnimalParticleData> particleType, StringReader reader)
                throws CommandSyntaxException
        {
            return new AnimalParticleData(particleType);
        }

        @Override
        public AnimalParticleData m_6507_(ParticleType<AnimalParticleData> particleType, FriendlyByteBuf buf)
        {
            return new AnimalParticleData(particleType);
        }
    };
}
