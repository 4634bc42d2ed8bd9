// Stand-in for Minecraft 1.20.1's EntityGetter: the players of a level and the nearest of them.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public interface EntityGetter {
    List<? extends Player> m_6907_();

    // A negative distance means any distance.
    @Nullable
    default Player m_45924_(double x, double y, double z, double distance, boolean creativePlayers) {
        // Flag ignored, spectators included; Minecraft skips spectators.
        Player nearest = null;
        double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Player player : m_6907_()) {
            double dx = player.m_20185_() - x;
            double dy = player.m_20186_() - y;
            double dz = player.m_20189_() - z;
            double d = dx * dx + dy * dy + dz * dz;
            if (d < best) {
                best = d;
                nearest = player;
            }
        }
        return nearest;
    }
}
