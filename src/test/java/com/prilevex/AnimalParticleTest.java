/*
 * Checks that the particle registered as prilevex:animal keeps its registered type when read from
 * command text and from a network buffer, and that its written form is that id.
 */
package com.prilevex;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.StringReader;
import com.prilevex.content.blocks.particles.AnimalParticleData;

import host.Host;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class AnimalParticleTest {
    @Test
    @SuppressWarnings("unchecked")
    void commandAndNetworkReadsAndTheWrittenFormKeepTheRegisteredType() throws Exception {
        Host.start();
        var type = (ParticleType<AnimalParticleData>) BuiltInRegistries.f_257034_.m_7745_(new ResourceLocation("prilevex:animal"));
        // Reading from the command string must give data whose type is the same registered
        // instance, not merely an equal one.
        assertSame(type, type.m_123743_().m_5739_(type, new StringReader("prilevex:animal")).m_6012_());
        // An empty buffer is enough for this read, and it must also give back the same registered
        // type.
        assertSame(type, type.m_123743_().m_6507_(type, new FriendlyByteBuf()).m_6012_());
        assertEquals("prilevex:animal", new AnimalParticleData(type).m_5942_());
    }
}
